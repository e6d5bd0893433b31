/*
 * When a task fails, opens the Play Store page for the activity's own package through
 * openPlayStore. kind chooses a branch, but kind 0 and every other value do the same thing, and
 * the exception is not inspected.
 */
package app.ui.callbacks2;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;

public final class StoreRedirectFailureListener implements OnFailureListener {
    public final int kind;
    public final Activity activity;

    public StoreRedirectFailureListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                String packageName = this.activity.getPackageName();
                CommonUtilsKt.openPlayStore(this.activity, packageName);
                return;
            default:
                String packageName2 = this.activity.getPackageName();
                CommonUtilsKt.openPlayStore(this.activity, packageName2);
                return;
        }
    }
}
