/*
 * Wraps a single Context reference in a holder that never changes it.
 */
package app.util2;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(final Context context) {
        this.context = context;
    }

}
