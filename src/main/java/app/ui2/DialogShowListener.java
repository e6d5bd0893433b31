/*
 * One OnShowListener that configures four kinds of dialog as they appear, chosen by kind. Kinds 0
 * to 2 look up the Material design_bottom_sheet frame in the dialog and size and expand it for
 * PremiumSaleFragment, ReplyPostBottomSheet or UserPostSheet. Any other kind recolours text on a
 * j_2 alert using a Context. owner and target must match the kind, otherwise the casts in onShow
 * throw ClassCastException.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.belmevex.faztaa.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import gf.f_2;
import gf.g_2;
import app.receivers.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * 0 selects PremiumSaleFragment, 1 ReplyPostBottomSheet, 2 UserPostSheet, and any other value
     * the j_2 alert branch.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public DialogShowListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Overload taking the dialog first and the fragment second, with kind last. It stores them in
     * the same fields as the general constructor, with target as the dialog and owner as the
     * fragment.
     */
    public DialogShowListener(f_2 bottomSheetDialog, g_2 bottomSheetFragment, int i) {
        this.kind = i;
        this.target = bottomSheetDialog;
        this.owner = bottomSheetFragment;
    }

    @Override
    public final void onShow(DialogInterface it) {
        int state;
        switch (this.kind) {
            case 0:
                PremiumSaleFragment premiumSaleFragment = (PremiumSaleFragment) this.owner;
                f_2 bottomSheetDialog = (f_2) this.target;
                int i = PremiumSaleFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(premiumSaleFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // When canShowSheet is false the sheet keeps its default size and state.
                if (premiumSaleFragment.canShowSheet()) {
                    // If the dialog has no design_bottom_sheet frame, the method returns without
                    // changing anything.
                    FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                    if (frameLayout != null) {
                        BottomSheetBehavior from = BottomSheetBehavior.from(frameLayout);
                        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
                        from.L(true);
                        // With isSaleShownOnStop, the frame and M get the full screen height and
                        // the sheet opens expanded. Otherwise M gets half of it and the sheet
                        // opens collapsed; for example, 2400 px gives 1200.
                        if (premiumSaleFragment.isSaleShownOnStop) {
                            frameLayout.getLayoutParams().height = premiumSaleFragment.A().getDisplayMetrics().heightPixels;
                            from.M(premiumSaleFragment.A().getDisplayMetrics().heightPixels);
                            state = BottomSheetBehavior.STATE_EXPANDED;
                        } else {
                            from.M(premiumSaleFragment.A().getDisplayMetrics().heightPixels / 2);
                            state = BottomSheetBehavior.STATE_COLLAPSED;
                        }
                        from.setState(state);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                f_2 bottomSheetDialog2 = (f_2) this.target;
                ReplyPostBottomSheet replyPostBottomSheet = (ReplyPostBottomSheet) this.owner;
                int i2 = ReplyPostBottomSheet.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(replyPostBottomSheet, "this$0");
                FrameLayout frameLayout2 = (FrameLayout) bottomSheetDialog2.findViewById(R.id.design_bottom_sheet);
                if (frameLayout2 != null) {
                    BottomSheetBehavior from2 = BottomSheetBehavior.from(frameLayout2);
                    Intrinsics.checkNotNullExpressionValue(from2, "from(...)");
                    // parentLayout must be assigned before the dialog shows, or this throws
                    // UninitializedPropertyAccessException naming relativeParent.
                    View view = replyPostBottomSheet.parentLayout;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("relativeParent");
                        throw null;
                    }
                    // The parent view is stretched to the full screen height, so the expanded
                    // sheet fills the screen.
                    view.getLayoutParams().height = replyPostBottomSheet.A().getDisplayMetrics().heightPixels;
                    from2.L(true);
                    // The kind-1 callback snaps a collapse back to expanded and dismisses the
                    // reply sheet once it is hidden.
                    from2.H(new SheetStateCallback(from2, replyPostBottomSheet, 1));
                    from2.setState(BottomSheetBehavior.STATE_EXPANDED);
                    return;
                }
                return;
            case 2:
                f_2 bottomSheetDialog3 = (f_2) this.target;
                UserPostSheet userPostSheet = (UserPostSheet) this.owner;
                int i3 = UserPostSheet.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(bottomSheetDialog3, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(userPostSheet, "this$0");
                FrameLayout frameLayout3 = (FrameLayout) bottomSheetDialog3.findViewById(R.id.design_bottom_sheet);
                if (frameLayout3 != null) {
                    BottomSheetBehavior from3 = BottomSheetBehavior.from(frameLayout3);
                    Intrinsics.checkNotNullExpressionValue(from3, "from(...)");
                    // coordinatorLayout must be assigned before showing; otherwise the exception
                    // names coordinatorParent.
                    View view2 = userPostSheet.coordinatorLayout;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coordinatorParent");
                        throw null;
                    }
                    view2.getLayoutParams().height = userPostSheet.A().getDisplayMetrics().heightPixels;
                    from3.L(true);
                    // Same pattern as the reply sheet, using the kind-2 callback for
                    // UserPostSheet.
                    from3.H(new SheetStateCallback(from3, userPostSheet, 2));
                    from3.setState(BottomSheetBehavior.STATE_EXPANDED);
                    return;
                }
                return;
            default:
                // Here owner is the alert and target is the Context, the reverse of the
                // bottom-sheet kinds.
                j_2 alert = (j_2) this.owner;
                Context context = (Context) this.target;
                Intrinsics.checkNotNullParameter(alert, "$alert11");
                Intrinsics.checkNotNullParameter(context, "$context");
                // The colorTypeWord resource is resolved with s4.i_2.b against the given context
                // and applied to alert.X.k.
                alert.X.k.setTextColor(s4.i_2.b(context, R.color.colorTypeWord));
                return;
        }
    }
}
