/*
 * Click listener for NewsBottomSheet: action 0 animates the click with ClickAction code 0, and any
 * other value uses ClickAction code 1.
 */
package app.ui2;

import android.view.View;

import rb.DialogFactory;
import xo.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final NewsBottomSheet fragment;
    public final int action;

    public ItemClickListener(NewsBottomSheet newsBottomSheet, int i) {
        this.fragment = newsBottomSheet;
        this.action = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches pass the same 0.96f to animateClick, and a null sheet reference fails the
        // parameter check before any animation starts.
        switch (this.action) {
            case 0:
                NewsBottomSheet newsBottomSheet = this.fragment;
                Intrinsics.checkNotNullParameter(newsBottomSheet, "this$0");
                DialogFactory.animateClick(view, new ClickAction(newsBottomSheet, 0), 0.96f);
                return;
            default:
                NewsBottomSheet newsBottomSheet2 = this.fragment;
                Intrinsics.checkNotNullParameter(newsBottomSheet2, "this$0");
                DialogFactory.animateClick(view, new ClickAction(newsBottomSheet2, 1), 0.96f);
                return;
        }
    }
}
