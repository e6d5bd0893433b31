/*
 * Only when the owner's dialog exists, it reports owner.post and then dismisses that dialog.
 */
package app.ui2

internal class DismissDialog(private val owner: ReplyPostBottomSheet) : Function0<Unit>
{
    override fun invoke() {
        owner.dialog?.let { d ->
            owner.onReplyPosted(owner.post)
            owner.onDismiss(d)
        }
    }
}
