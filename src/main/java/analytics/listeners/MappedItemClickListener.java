/*
 * Forwards each item click to the AdapterView's previous listener, then logs the mapped event if
 * both weakly held views still exist. Unlike MappedClickListener it has no crash guard, so an
 * exception from the previous listener reaches the caller.
 */
package analytics.listeners;

import analytics.mapping.EventMapping;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class MappedItemClickListener implements AdapterView.OnItemClickListener {
    public final EventMapping mapping;
    public final WeakReference rootViewRef;
    public final WeakReference hostViewRef;
    public final AdapterView.OnItemClickListener originalListener;
    public final boolean enabled = true;

    public MappedItemClickListener(EventMapping eventMapping, View rootView, AdapterView adapterView) {
        this.mapping = eventMapping;
        this.hostViewRef = new WeakReference(adapterView);
        this.rootViewRef = new WeakReference(rootView);
        // Read at construction, so this object must be created before it is installed on the
        // AdapterView. Otherwise it would capture itself and onItemClick would call itself without
        // end.
        this.originalListener = adapterView.getOnItemClickListener();
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Intrinsics.checkNotNullParameter(view, "view");
        AdapterView.OnItemClickListener onItemClickListener = this.originalListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(adapterView, view, i, j);
        }
        View rootView = (View) rootViewRef.get();
        AdapterView hostView = (AdapterView) hostViewRef.get();
        if (rootView == null || hostView == null) {
            return;
        }
        EventLogger.logMappedEvent(mapping, rootView, hostView);
    }
}
