/*
 * Click listener for edit-tool rows: on each click it passes the clicked view to
 * DialogFactory.animateClick together with a ToolActionTask built from the stored adapter, holder
 * and index. The two constructors differ only in parameter order, and that order sets the mode:
 * (adapter, index, holder) gives mode 1 and (adapter, holder, index) gives mode 0. The mode then
 * picks which ToolActionTask constructor runs, so swapping the argument order at a call site
 * changes the action.
 */
package forum2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import runtime.Intrinsics;
import ui.DialogFactory;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; the two constructors only ever set 0 or 1.
     */
    public final int mode;
    public final EditToolAdapter owner;
    public final int index;
    public final RecyclerView.ViewHolder holder;

    /**
     * The (index, holder) argument order selects mode 1.
     */
    public ActionClickListener(EditToolAdapter editToolAdapter, int index, RecyclerView.ViewHolder viewHolder) {
        this.mode = 1;
        this.owner = editToolAdapter;
        this.index = index;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        int i = this.index;
        RecyclerView.ViewHolder viewHolder = this.holder;
        EditToolAdapter editToolAdapter = this.owner;
        // Mode 0 passes (holder, index, 0) to ToolActionTask. Any other mode, which here can only
        // be 1, passes (index, holder).
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(editToolAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                DialogFactory.animateClick(view, new ToolActionTask(editToolAdapter, viewHolder, i, 0), 0.96f);
                return;
            default:
                Intrinsics.checkNotNullParameter(editToolAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                DialogFactory.animateClick(view, new ToolActionTask(editToolAdapter, i, viewHolder), 0.96f);
                return;
        }
    }

    /**
     * The (holder, index) argument order selects mode 0.
     */
    public ActionClickListener(EditToolAdapter editToolAdapter, RecyclerView.ViewHolder viewHolder, int index) {
        this.mode = 0;
        this.owner = editToolAdapter;
        this.holder = viewHolder;
        this.index = index;
    }
}
