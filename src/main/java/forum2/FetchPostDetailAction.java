/*
 * Closes the post list's popup and opens the detail dialog for a post, identified by its slug, in
 * mode 0. Two PostCallback instances of kinds 0 and 1, both built on the same adapter, go to the
 * dialog as its callbacks. LoadUserCommentsAction opens the same dialog in mode 1.
 */
package forum2;

import android.widget.PopupWindow;

import com.belmevex.faztaa.domain.models.PostData;

import app.ui.dialogs.DialogFactory;
import app.util.Task2;

public final class FetchPostDetailAction implements Task2 {
    public final PostAdapter owner;
    public final PostData.Post post;

    @Override // app.util.Task2
    public final void execute() {
        PostAdapter owner = this.owner;
        PopupWindow popupWindow = owner.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        String slug = post.getSlug();
        PostCallback lambda = new PostCallback(owner, 0);
        PostCallback lambda2 = new PostCallback(owner, 1);
        DialogFactory.showDetailDialog(owner.context, slug, 0, lambda, lambda2);
    }

    public FetchPostDetailAction(PostAdapter postAdapter, PostData.Post post) {
        this.owner = postAdapter;
        this.post = post;
    }
}
