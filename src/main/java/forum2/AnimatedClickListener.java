/*
 * Click listener for comment rows of PostDetailAdapter that runs a comment action through
 * DialogFactory.animateClick, passing the stored index and value. The caller's mode picks the
 * action: 0 deletes through DeleteCommentAction and anything else edits through EditCommentAction.
 */
package forum2;

import android.view.View;

import runtime.Intrinsics;
import ui.DialogFactory;

public final class AnimatedClickListener implements View.OnClickListener {
    public final int mode;
    public final PostDetailAdapter host;
    public final int index;
    public final int value;

    /**
     * The parameter order is (adapter, index, value, mode); index and value are forwarded
     * unchanged to whichever action runs.
     */
    public AnimatedClickListener(PostDetailAdapter postDetailAdapter, int index, int value, int mode) {
        this.mode = mode;
        this.host = postDetailAdapter;
        this.index = index;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        int value = this.value;
        int index = this.index;
        PostDetailAdapter postDetailAdapter = this.host;
        // Any non-zero mode falls to the edit branch, not only 1.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(postDetailAdapter, "this$0");
                DialogFactory.animateClick(view, new DeleteCommentAction(postDetailAdapter, index, value, 1), 0.96f);
                return;
            default:
                Intrinsics.checkNotNullParameter(postDetailAdapter, "this$0");
                DialogFactory.animateClick(view, new EditCommentAction(postDetailAdapter, index, value), 0.96f);
                return;
        }
    }
}
