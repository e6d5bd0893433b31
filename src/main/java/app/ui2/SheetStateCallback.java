/*
 * Bottom-sheet state callback shared by three sheet types, picked by kind: 0 for BaseBottomSheet,
 * 1 for ReplyPostBottomSheet and any other value for UserPostSheet. In every kind a collapse is
 * pushed back to expanded and reaching the hidden state calls n0 on the owner, so the sheet rests
 * only fully open or gone. b does nothing.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import gf.b_2;
import gf.g_2;

public final class SheetStateCallback extends b_2 {
    // Selects which sheet type owns this callback.
    public final int kind;
    public final BottomSheetBehavior behavior;
    public final g_2 owner;

    /**
     * owner must be of the type that kind selects, or the casts in c throw ClassCastException.
     */
    public SheetStateCallback(BottomSheetBehavior behavior, g_2 owner, int kind) {
        this.kind = kind;
        this.behavior = behavior;
        this.owner = owner;
    }

    /**
     * Overload that always uses kind 0, with the owner given before the behavior.
     */
    public SheetStateCallback(BaseBottomSheet owner, BottomSheetBehavior behavior) {
        this.kind = 0;
        this.owner = owner;
        this.behavior = behavior;
    }

    @Override
    public final void b(View bottomSheet) {
    }

    @Override
    public final void c(View bottomSheet, int newState) {
        switch (this.kind) {
            case 0:
                if (newState == BottomSheetBehavior.STATE_DRAGGING && !((BaseBottomSheet) this.owner).allowsHide) {
                    this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                // Setting the state from inside the callback means collapse is never a resting
                // state; it immediately becomes expanded.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ((BaseBottomSheet) this.owner).n0();
                }
                break;
            case 1:
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ((ReplyPostBottomSheet) this.owner).n0();
                }
                break;
            default:
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ((UserPostSheet) this.owner).n0();
                }
                break;
        }
    }
}
