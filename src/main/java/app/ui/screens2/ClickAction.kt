/*
 * Turns a callback that takes an index into a no-argument function that passes its stored index.
 */
package app.ui.screens2

class ClickAction(
    private val index: Int,
    val kind: Int,
    private val onClick: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick(index)
    }
}
