/*
 * Pairs a view, held weakly so this key never keeps it alive, with a non-null string key.
 */
package analytics.listeners;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ViewKey {
    public final WeakReference viewRef;
    public final String viewMapKey;

    public ViewKey(View view, String viewMapKey) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewMapKey, "viewMapKey");
        this.viewRef = new WeakReference(view);
        this.viewMapKey = viewMapKey;
    }

    /**
     * Returns null once the view has been garbage-collected.
     */
    public final View getView() {
        Reference reference = this.viewRef;
        if (reference == null) {
            return null;
        }
        return (View) reference.get();
    }
}
