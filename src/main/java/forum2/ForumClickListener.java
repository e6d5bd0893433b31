/*
 * Click listener shared by two adapters, where the mode decides how the stored owner is cast. Mode
 * 0 treats it as a CategoryAdapter and selects the clicked position at once. Any other mode treats
 * it as a PostDetailAdapter and runs LoadUserCommentsAction for that position through
 * DialogFactory.animateClick.
 */
package forum2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import runtime.Intrinsics;
import ui.DialogFactory;

public final class ForumClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final int position;

    public ForumClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.owner = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int mode = this.mode;
        int i = this.position;
        RecyclerView.Adapter owner = this.owner;
        switch (mode) {
            case 0:
                // The selection is set before the full refresh, so rebinding every row moves the
                // highlight from the old row to the new one. This branch has no click animation.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((CategoryAdapter) owner).selectedIndex = i;
                ((CategoryAdapter) owner).notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                PostDetailAdapter postDetailAdapter = (PostDetailAdapter) owner;
                DialogFactory.animateClick(it, new LoadUserCommentsAction(postDetailAdapter, i), 0.96f);
                return;
        }
    }
}
