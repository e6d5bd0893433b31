/*
 * Configures a bottom sheet dialog as it appears. It finds the sheet container and picks its
 * behavior, sets the container height and the peek height to the same value, makes the sheet
 * hideable, attaches a SheetStateCallback for the owning BaseBottomSheet and expands it. If the
 * owner allows hiding, the behavior comes from BottomSheetBehavior.from; otherwise it is read from
 * the CoordinatorLayout params and cast to LockableBottomSheetBehavior.
 */
package app.ui2;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.presentation.widgets.bottom_sheet.LockableBottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import checks.Intrinsics;
import coordinator.CoordinatorBehavior;
import coordinator.CoordinatorLayoutParams;
import dialogs.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog bottomSheet;
    public final BaseBottomSheet owner;
    /**
     * Size in pixels, used both as the container height and as the peek height.
     */
    public final int peekHeight;

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog, BaseBottomSheet baseBottomSheet, int i) {
        this.bottomSheet = bottomSheetDialog;
        this.owner = baseBottomSheet;
        this.peekHeight = i;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = BaseBottomSheet.INITIAL_STATE;
        BottomSheetDialog bottomSheet = this.bottomSheet;
        Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
        BaseBottomSheet baseBottomSheet = this.owner;
        Intrinsics.checkNotNullParameter(baseBottomSheet, "this$0");
        FrameLayout frameLayout = (FrameLayout) bottomSheet.findViewById(R.id.design_bottom_sheet);
        // Without the container view, the listener does nothing.
        if (frameLayout != null) {
            BottomSheetBehavior sheetBehavior;
            if (baseBottomSheet.allowsHide) {
                sheetBehavior = BottomSheetBehavior.from(frameLayout);
            } else {
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
                // Either failed check throws IllegalArgumentException out of onShow.
                if (!(layoutParams instanceof CoordinatorLayoutParams)) {
                    throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
                }
                CoordinatorBehavior behavior = ((CoordinatorLayoutParams) layoutParams).behavior;
                if (!(behavior instanceof BottomSheetBehavior)) {
                    throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
                }
                // Precondition: for owners that disallow hiding, the sheet must carry a
                // LockableBottomSheetBehavior. The check above only tests for the base class.
                sheetBehavior = (LockableBottomSheetBehavior) behavior;
            }
            ViewGroup.LayoutParams layoutParams2 = frameLayout.getLayoutParams();
            int i2 = this.peekHeight;
            if (layoutParams2 != null) {
                layoutParams2.height = i2;
            }
            frameLayout.requestLayout();
            if (sheetBehavior != null) {
                sheetBehavior.setPeekHeight(i2);
            }
            if (sheetBehavior != null) {
                // Set to true in both branches, whatever allowsHide says.
                sheetBehavior.setHideable(true);
            }
            if (sheetBehavior != null) {
                sheetBehavior.addBottomSheetCallback(new SheetStateCallback(baseBottomSheet, sheetBehavior));
            }
            if (sheetBehavior != null) {
                // 3 is BottomSheetBehavior.STATE_EXPANDED. It is set after the callback is added,
                // so the callback sees this change.
                sheetBehavior.setState(3);
            }
        }
    }
}
