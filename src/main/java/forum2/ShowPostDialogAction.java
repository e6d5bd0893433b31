/*
 * Opens the adapter's shared post editor sheet to edit an existing post. It closes the popup
 * first. If the sheet is not already showing, it sets editingPost to this post and shows the sheet
 * with the adapter's FragmentManager and the sheet's category list. If the sheet is already
 * showing, the post being edited is not replaced.
 */
package forum2;

import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.ui2.PostEditorSheet;
import app.util.Task2;

import com.belmevex.faztaa.domain.models.PostData;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPostDialogAction implements Task2 {
    public final PostAdapter owner;
    public final PostData.Post post;

    public ShowPostDialogAction(PostAdapter postAdapter, PostData.Post post) {
        this.owner = postAdapter;
        this.post = post;
    }

    @Override // app.util.Task2
    public final void execute() {
        PostAdapter postAdapter = this.owner;
        PopupWindow popupWindow = postAdapter.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        PostEditorSheet dialogAddPost = postAdapter.mediaLoader;
        if (!dialogAddPost.isShowing()) {
            FragmentManager fragmentManager = postAdapter.fragmentManager;
            // Throws NullPointerException if the adapter has no FragmentManager.
            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            dialogAddPost.editingPost = this.post;
            dialogAddPost.show(fragmentManager, dialogAddPost.categoryList);
        }
    }
}
