/*
 * Calls onShow on the owner for variant 0 and onHide for any other variant.
 */
package app.flow2

class ActionInvoker(val owner: EditorOwner, val variant: Int) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> owner.onShow()
            else -> owner.onHide()
        }
    }
}
