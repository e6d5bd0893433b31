/*
 * Animation listener that locks a view for the length of an animation: the view is made
 * non-clickable and disabled at start, re-enabled at end, and only then is action.execute run.
 * Cancel leaves the view as it is.
 */
package app.media;

import android.view.View;

import e5.ViewAnimatorListener;

import xo.Intrinsics;

import z9.Task2;

public final class EnabledClickListener implements ViewAnimatorListener {
    public final Task2 action;

    public EnabledClickListener(Task2 action) {
        this.action = action;
    }

    @Override // e5.ViewAnimatorListener
    public final void onAnimationCancel(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // e5.ViewAnimatorListener
    public final void onAnimationEnd(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setClickable(true);
        view.setEnabled(true);
        this.action.execute();
    }

    @Override // e5.ViewAnimatorListener
    public final void onAnimationStart(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setClickable(false);
        view.setEnabled(false);
    }
}
