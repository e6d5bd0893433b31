/*
 * Wraps a view's existing click listener so that each click reaches it first and then logs the
 * view's mapped event through EventLogger.logMappedEvent. The views are held weakly, so this
 * listener never keeps them alive and logs nothing once either one is collected.
 */
package analytics.listeners;

import analytics.mapping.EventMapping;

import analytics.mapping.ListenerUtils;

import analytics.util.CrashReporter;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class MappedClickListener implements View.OnClickListener {
    public final EventMapping mapping;
    public final WeakReference rootViewRef;
    public final WeakReference hostViewRef;
    public final View.OnClickListener originalListener;
    public final boolean enabled = true;

    public MappedClickListener(EventMapping eventMapping, View rootView, View hostView) {
        this.mapping = eventMapping;
        this.hostViewRef = new WeakReference(hostView);
        this.rootViewRef = new WeakReference(rootView);
        // Captured once here, so a listener set on the view later is not chained.
        this.originalListener = ListenerUtils.getExistingOnClickListener(hostView);
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener originalListener;
        if (CrashReporter.isObjectCrashing(this)) {
            return;
        }
        // Any throwable, including one from the original listener, goes to CrashReporter and is
        // not rethrown.
        try {
            if (CrashReporter.isObjectCrashing(this)) {
                return;
            }
            try {
                Intrinsics.checkNotNullParameter(view, "view");
                if ((originalListener = this.originalListener) != null) {
                    originalListener.onClick(view);
                }
                View rootView = (View) rootViewRef.get();
                View hostView = (View) hostViewRef.get();
                // Both views must still exist; otherwise the click is passed on but not logged.
                if (rootView != null && hostView != null) {
                    EventLogger.logMappedEvent(mapping, rootView, hostView);
                }
            } catch (Throwable throwable) {
                CrashReporter.handleThrowable(this, throwable);
            }
        } catch (Throwable throwable) {
            CrashReporter.handleThrowable(this, throwable);
        }
    }
}
