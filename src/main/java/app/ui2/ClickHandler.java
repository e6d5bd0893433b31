/*
 * Click listener for PostEditorSheet whose action code selects what runs: 0 dispatches an
 * EventDispatcher built with code 5, and every other value runs a PostSubmitAction.
 */
package app.ui2;

import android.view.View;

import forum2.EventDispatcher;
import rb.DialogFactory;
import xo.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final PostEditorSheet fragment;
    public final int action;

    public ClickHandler(PostEditorSheet postEditorSheet, int i) {
        this.fragment = postEditorSheet;
        this.action = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches pass the view, the action and 0.96f to DialogFactory.animateClick, and
        // fail fast if the sheet reference is null.
        switch (this.action) {
            case 0:
                PostEditorSheet postEditorSheet = this.fragment;
                Intrinsics.checkNotNullParameter(postEditorSheet, "this$0");
                DialogFactory.animateClick(view, new EventDispatcher(postEditorSheet, 5), 0.96f);
                return;
            default:
                PostEditorSheet this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DialogFactory.animateClick(view, new PostSubmitAction(this$0), 0.96f);
                return;
        }
    }
}
