/*
 * Asks the user to confirm deleting a post from the post list. It closes the owner's popup and
 * shows an alert with the confirm message and the OK and cancel labels. The positive action is a
 * DeletePostAction2 carrying the same position, post and adapter, so nothing is removed until the
 * user confirms. The negative action is DialogDefaults.NO_OP.
 */
package forum2;

import android.content.Context;
import android.widget.PopupWindow;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.PostData;

import app.ui.dialogs.DialogDefaults;
import app.ui.dialogs.DialogFactory;
import app.util.Task2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDeletePostAction implements Task2 {
    public final PostAdapter owner;
    public final int position;
    public final PostData.Post post;

    @Override // app.util.Task2
    public final void execute() {
        PostAdapter owner = this.owner;
        PopupWindow popupWindow = owner.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        Context mContext = owner.context;
        String message = mContext.getString(R.string.confirm_delete_post);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

        // The two null arguments, true and 512 are passed to showAlertDialog unchanged.
        DialogFactory.showAlertDialog(mContext,
                message, null,
                mContext.getString(R.string.ok), mContext.getString(R.string.cancel), null,
                new DeletePostAction2(position, post, owner), DialogDefaults.NO_OP,
                true, 512);
    }

    public ConfirmDeletePostAction(int i, PostData.Post post, PostAdapter postAdapter) {
        this.owner = postAdapter;
        this.position = i;
        this.post = post;
    }
}
