/*
 * Kind 0 returns source.currentValue() and any other kind returns source.maxValue(), read fresh on
 * each call.
 */
package app.ui.compose2

class FloatSupplierLambda(
    val source: FloatSource,
    val kind: Int
) : Function0<Float> {

    override fun invoke(): Float = getFloatValue()

    fun getFloatValue(): Float {
        return when (kind) {
            0 -> source.currentValue()
            else -> source.maxValue()
        }
    }
}
