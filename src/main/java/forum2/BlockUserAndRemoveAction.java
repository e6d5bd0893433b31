/*
 * Task that blocks a post's author from the PostAdapter list. It closes any open popup, removes
 * the row at the stored position, tells the RecyclerView about the removal and the shifted rows,
 * then records the block and shows a toast.
 */
package forum2;

import android.content.Context;
import android.widget.PopupWindow;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.PostData;

import app.ui.callbacks2.CommonUtilsKt;
import tasks.Task2;

public final class BlockUserAndRemoveAction implements Task2 {
    public final PostAdapter owner;
    public final int position;
    public final PostData.Post post;

    /**
     * The constructor takes its arguments in the order (position, post, adapter), which differs
     * from the field order.
     */
    public BlockUserAndRemoveAction(int position, PostData.Post post, PostAdapter postAdapter) {
        this.owner = postAdapter;
        this.position = position;
        this.post = post;
    }

    @Override // tasks.Task2
    public final void execute() {
        PostAdapter postAdapter = this.owner;
        PopupWindow popupWindow = postAdapter.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // The stored position is used as-is, so it must still point at the same post when this
        // runs.
        postAdapter.items.remove(this.position);
        int i = this.position;
        // Example: with 10 items and position 3, the list shrinks to 9. Row 3 is reported removed
        // and rows 3 to 8 are reported changed, a count of 9 - 3 = 6, so they rebind with their
        // new positions.
        postAdapter.notifyItemRemoved(i);
        // The count passed is the number of rows from the removed index to the end.
        postAdapter.notifyItemRangeChanged(i, postAdapter.items.size() - i);
        postAdapter.repository.blockedUsers.blockUser(this.post.getAuthor());
        Context context = postAdapter.context;
        CommonUtilsKt.showToast(context, context.getString(R.string.blocked_user_successfully));
    }
}
