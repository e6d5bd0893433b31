/*
 * Runs one of two actions on a NewsBottomSheet, chosen by the code given at construction. Code 0
 * dismisses the sheet, and any other code opens the store page for a fixed app id.
 */
package app.ui2;

import android.content.Context;

import app.ui.callbacks2.CommonUtilsKt;
import tasks.Task2;

public final class ClickAction implements Task2 {
    public final int action;
    public final NewsBottomSheet owner;

    public ClickAction(NewsBottomSheet sheet, int i) {
        this.action = i;
        this.owner = sheet;
    }

    @Override
    public final void execute() {
        int i5 = this.action;
        NewsBottomSheet newsBottomSheet = this.owner;
        switch (i5) {
            case 0:
                newsBottomSheet.dismissSheet();
                break;
            default:
                Context context = newsBottomSheet.getContext();
                // Nothing opens when the sheet returns no context.
                if (context != null) {
                    CommonUtilsKt.openPlayStore(context, "mobi.eup.easygerman");
                }
                break;
        }
    }
}
