/*
 * Wraps a single Activity reference in a holder that never changes it.
 */
package app.auth;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(final Activity activity) {
        this.activity = activity;
    }

}
