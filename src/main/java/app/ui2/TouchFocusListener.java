/*
 * Touch listener whose action code picks the behaviour: 0 keeps the parent from intercepting the
 * gesture, and any other value moves focus to the touched view. Both return false, so the view
 * still handles the event itself.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import yb.EditorSheet;

public final class TouchFocusListener implements View.OnTouchListener {
    public final int action;

    public TouchFocusListener(int action) {
        this.action = action;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.action) {
            case 0:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Masked action 1 is ACTION_UP, so the parent may intercept again once the finger
                // lifts.
                if (motionEvent.getActionMasked() != 1) {
                    return false;
                }
                view.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            default:
                int i = EditorSheet.NO_VIEW_ID;
                if (!view.hasFocus()) {
                    view.requestFocus();
                    return false;
                }
                return false;
        }
    }
}
