/*
 * Closes the detail adapter's popup and opens the detail dialog in mode 1. The stored int is
 * passed as a string (for example, 42 becomes "42"), and ForumCallback kinds 4 and 5 on the same
 * adapter are the dialog's callbacks.
 */
package forum2;

import android.widget.PopupWindow;

import app.ui.dialogs.DialogFactory;
import app.util.Task2;

public final class LoadUserCommentsAction implements Task2 {
    public final PostDetailAdapter owner;
    public final int type;

    @Override // app.util.Task2
    public final void execute() {
        PostDetailAdapter owner = this.owner;
        PopupWindow popupWindow = owner.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        String value = String.valueOf(type);
        ForumCallback cursorCallback = new ForumCallback(owner, 4);
        ForumCallback errorCallback = new ForumCallback(owner, 5);
        DialogFactory.showDetailDialog(owner.context, value, 1, cursorCallback, errorCallback);
    }

    public LoadUserCommentsAction(PostDetailAdapter postDetailAdapter, int i) {
        this.owner = postDetailAdapter;
        this.type = i;
    }
}
