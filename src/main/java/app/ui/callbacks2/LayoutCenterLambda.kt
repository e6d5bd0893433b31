/*
 * Computes centering offsets for x and passes them to scope.g; both mode branches compute the same
 * values.
 */
package app.ui.callbacks2

/** Places [x] centered inside a square of side [width]. */
class LayoutCenterLambda(
    private val x: j3.w0_2,
    private val width: Int,
    private val height: Int,
    private val size: Int,
    private val mode: Int
) : (Any?) -> Unit {

    fun placeCentered(scope: j3.v0_2) {
        when (mode) {
            0 -> {
                // Integer division truncates odd gaps: width 100 and size 41 give 29, and a larger
                // child gives a negative offset.
                val centerX = (width - height) / 2
                val centerY = (width - size) / 2
                scope.g(x, centerX, centerY, 0.0f)
            }
            else -> {
                val centerX = (width - height) / 2
                val centerY = (width - size) / 2
                scope.g(x, centerX, centerY, 0.0f)
            }
        }
    }

    override fun invoke(p1: Any?) {
        placeCentered(p1 as j3.v0_2)
    }
}
