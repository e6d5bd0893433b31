package app.util.reflect

// Bound reference that yields the simple class name of its receiver.
class ClassSimpleNameRef(private val receiver: Any) {
    /**
     * Uses the runtime class, so a subclass reports its own simple name.
     */
    fun get(): String = receiver.javaClass.simpleName
}
