package app.search.ui

/**
 * Singleton factory returning the value that k_2.t builds from false.
 */
object ConstantFalseLambda : Function0<Any?> {
    /**
     * Called with no arguments; every call builds its result from the same false input.
     */
    override fun invoke(): Any? = kotlin.jvm.internal.k_2.t(false)
}
