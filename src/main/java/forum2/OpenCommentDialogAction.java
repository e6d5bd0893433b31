/*
 * Task that closes the post popup and opens the adapter's shared PostEditorSheet for the given
 * post, using the adapter's FragmentManager.
 */
package forum2;

import android.widget.PopupWindow;

import com.belmevex.faztaa.domain.models.PostData;

import fragment.FragmentManager;
import runtime.Intrinsics;
import app.ui2.PostEditorSheet;
import tasks.Task2;

public final class OpenCommentDialogAction implements Task2 {
    public final PostDetailAdapter owner;
    public final PostData.Post post;

    public OpenCommentDialogAction(PostDetailAdapter postDetailAdapter, PostData.Post post) {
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
        PostEditorSheet postEditorSheet = postDetailAdapter.postEditorSheet;
        // The sheet is a single shared instance; if already added it is not shown again, which
        // would throw for a fragment already added.
        if (postEditorSheet.isAdded()) {
            return;
        }
        FragmentManager fragmentManager = postDetailAdapter.fragmentManager;
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        // The post is stored on the sheet before show, so it is in place when the sheet is
        // displayed. It replaces whatever post the shared sheet held before.
        postEditorSheet.editingPost = this.post;
        postEditorSheet.show(fragmentManager, postEditorSheet.TAG);
    }
}
