/*
 * Task that closes the post popup and opens the report dialog for the post's slug.
 */
package forum2;

import android.content.Context;
import android.widget.PopupWindow;

import com.belmevex.faztaa.domain.models.PostData;

import tasks.Task2;
import ui.DialogFactory;

public final class ReportPostAction implements Task2 {
    public final PostDetailAdapter owner;
    public final PostData.Post post;

    public ReportPostAction(PostDetailAdapter postDetailAdapter, PostData.Post post) {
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
        String slug = this.post.getSlug();
        Context context = postDetailAdapter.context;
        // The 0 is passed unchanged, and ForumCallback instances in modes 0 and 1 on the same
        // adapter are the dialog's two callbacks.
        DialogFactory.showReportDialog(context, slug, 0, new ForumCallback(postDetailAdapter, 0), new ForumCallback(postDetailAdapter, 1));
    }
}
