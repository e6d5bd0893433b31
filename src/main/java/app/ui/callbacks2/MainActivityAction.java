/*
 * Runs one MainActivity action chosen by an integer fixed at construction: 0 shows a
 * PremiumSaleFragment, 1 hands lc.h_2 content to an mc.d_2 object, 2 records false as the action
 * result, and any other code records true.
 */
package app.ui.callbacks2;

import com.belmevex.faztaa.app.MainActivity;

import app.tasks.Task2;
import app.ui2.PremiumSaleFragment;

public final class MainActivityAction implements Task2 {

    public final int action;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        int action2 = this.action;
        MainActivity activity = this.activity;
        switch (action2) {
            case 0:
                PremiumSaleFragment salesFragment = new PremiumSaleFragment();
                salesFragment.isSaleShownOnStop = true;
                salesFragment.m0(activity.H(), salesFragment.O0);
                return;
            case 1:
                // If both checks on lc.h_2 fail, the action returns without doing anything.
                if (jb.t0_2.g(lc.h_2.class) || jb.t0_2.f(lc.h_2.class)) {
                    mc.d_2 shareDialog = (mc.d_2) activity.analyticsLazy.getValue();
                    lc.h_2 shareContent = (lc.h_2) activity.eventBusLazy.getValue();
                    shareDialog.b(shareContent, yb.p_2.e);
                    return;
                }
                return;
            case 2:
                int i = MainActivity.defaultFontFamily;
                activity.getSharedDataViewModel().setActionResult(false);
                return;
            // Every code other than 0, 1 and 2, negatives included, lands here and records true.
            default:
                int i2 = MainActivity.defaultFontFamily;
                activity.getSharedDataViewModel().setActionResult(true);
                return;
        }
    }
}
