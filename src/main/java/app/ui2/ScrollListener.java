/*
 * Scroll listener that asks the PremiumSaleFragment to consider showing its sale once the vertical
 * scroll position reaches a quarter of the scroll view's height.
 */
package app.ui2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollListener implements View.OnScrollChangeListener {
    public final PremiumSaleFragment fragment;

    public ScrollListener(PremiumSaleFragment premiumSaleFragment) {
        this.fragment = premiumSaleFragment;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        PremiumSaleFragment premiumSaleFragment = this.fragment;
        int i5 = PremiumSaleFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(premiumSaleFragment, "this$0");
        NestedScrollView nestedScrollView = (NestedScrollView) premiumSaleFragment.scrollViewLazy.getValue();
        // i2 is the new scrollY. For a height of 2000 the threshold is 500. If scrollViewLazy
        // yields null the threshold is 0, so any scroll qualifies, and every later qualifying
        // change calls again.
        if (i2 >= (nestedScrollView != null ? nestedScrollView.getHeight() : 0) / 4) {
            premiumSaleFragment.maybeShowAutoSale();
        }
    }
}
