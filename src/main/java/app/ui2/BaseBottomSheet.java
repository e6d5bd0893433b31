/*
 * Base bottom-sheet fragment whose dialog creation attaches a BottomSheetShowListener carrying the
 * screen height in pixels. It also offers a guard that callers check before configuring the sheet.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Bundle;

import gf.f_2;
import gf.g_2;

public class BaseBottomSheet extends g_2 {
    public static final int INITIAL_STATE = 0;
    public final boolean allowsHide = true;

    @Override
    public Dialog j0(Bundle savedInstanceState) {
        Dialog dialog = super.j0(savedInstanceState);
        // The dialog from super.j0 must be an f_2, otherwise this cast throws ClassCastException.
        f_2 bottomSheetDialog = (f_2) dialog;
        int heightPixels = A().getDisplayMetrics().heightPixels;
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(bottomSheetDialog, this, heightPixels));
        return dialog;
    }

    public final boolean canShowSheet() {
        // True only when C0 and Q0 are both false, v() is non-null, F() holds and W0 is non-null.
        return !C0 && v() != null && !Q0 && F() && W0 != null;
    }
}
