/*
 * Task that blocks the author of a post shown in PostDetailAdapter and confirms it with a toast.
 * It first closes the adapter's popup if one is open, then runs the adapter's actions callback,
 * and only after that stores the block in the repository.
 */
package forum2;

import android.content.Context;
import android.widget.PopupWindow;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.PostData;

import app.ui.callbacks2.CommonUtilsKt;
import tasks.Task2;

public final class BlockUserAction implements Task2 {
    public final PostDetailAdapter owner;
    public final PostData.Post post;

    public BlockUserAction(PostDetailAdapter postDetailAdapter, PostData.Post post) {
        this.owner = postDetailAdapter;
        this.post = post;
    }

    @Override // tasks.Task2
    public final void execute() {
        PostDetailAdapter postDetailAdapter = this.owner;
        PopupWindow popupWindow = postDetailAdapter.popupWindow;
        // The popup is null when none was ever opened, and dismissal is skipped then.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        postDetailAdapter.actions.invoke();
        postDetailAdapter.repository.blockedUsers.blockUser(this.post.getAuthor());
        Context context = postDetailAdapter.context;
        CommonUtilsKt.showToast(context, context.getString(R.string.blocked_user_successfully));
    }
}
