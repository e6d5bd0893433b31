/*
 * Task that closes the post popup and asks the user to confirm deleting the post, using localized
 * message, OK and Cancel texts. DeletePostAction is one dialog callback and ApiAction.NO_OP is the
 * other, so only the first leads to a deletion. The null arguments, the true flag and 512 go to
 * showConfirmDialog unchanged.
 */
package forum2;

import android.content.Context;
import android.widget.PopupWindow;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.PostData;

import runtime.Intrinsics;
import tasks.Task2;
import ui.DialogFactory;

public final class ConfirmDeleteAction implements Task2 {
    public final PostDetailAdapter owner;
    public final PostData.Post post;

    public ConfirmDeleteAction(PostDetailAdapter postDetailAdapter, PostData.Post post) {
        this.owner = postDetailAdapter;
        this.post = post;
    }

    @Override // tasks.Task2
    public final void execute() {
        PostDetailAdapter postDetailAdapter = this.owner;
        PopupWindow popupWindow = postDetailAdapter.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        Context context = postDetailAdapter.context;
        String string = context.getString(R.string.confirm_delete_post);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DialogFactory.showConfirmDialog(context, string, null, context.getString(R.string.ok), context.getString(R.string.cancel), null, new DeletePostAction(postDetailAdapter, this.post), ApiAction.NO_OP, true, 512);
    }
}
