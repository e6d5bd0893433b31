/*
 * Gates a stored action on a fixed condition and exposes it as a plain function.
 */
package app.ui.screens2

class ConditionalCallback(
    private val condition: Boolean,
    private val action: () -> Unit,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Mode 3 runs the action when the condition is false; every other mode runs it when the
        // condition is true.
        when (mode) {
            0 -> if (condition) action()
            1 -> if (condition) action()
            2 -> if (condition) action()
            3 -> if (!condition) action()
            4 -> if (condition) action()
            5 -> if (condition) action()
            else -> if (condition) action()
        }
    }
}
