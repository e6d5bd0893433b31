/*
 * An animator listener that hides one of the two information panels of a UserPremiumViewHolder
 * when an animation ends. The start, cancel and repeat callbacks do nothing. Mode 0 hides
 * constraintInformation2, and any other mode hides constraintInformation1.
 */
package forum2;

import android.animation.Animator;
import android.view.View;

public final class HideViewListener implements Animator.AnimatorListener {
    public final int mode;
    public final UserPremiumViewHolder host;

    public HideViewListener(UserPremiumViewHolder holder, int mode) {
        this.mode = mode;
        this.host = holder;
    }

    @Override
    public final void onAnimationStart(Animator animation) {

    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                // INVISIBLE keeps the panel's layout space, so the surrounding views do not shift
                // when it disappears.
                this.host.constraintInformation2.setVisibility(View.INVISIBLE);
                break;
            default:
                this.host.constraintInformation1.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
