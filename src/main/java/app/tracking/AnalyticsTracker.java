/*
 * Logs a single Firebase Analytics event whose name is the given event and whose parameter bundle
 * is built from the one (event, action) pair. The analytics object comes from a lazy holder keyed
 * to the analytics provider.
 */
package app.tracking;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.f1;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import state.StateCompanion;

import base.LazyImpl;
import base.Pair;

import bundles.StringResources;

import providers.ProviderKey;

public final class AnalyticsTracker {
    public static final StateCompanion Companion = new StateCompanion(25, 0);
    public static volatile AnalyticsTracker instance;
    public final LazyImpl analytics;

    public AnalyticsTracker() {
        this.analytics = new LazyImpl(ProviderKey.ANALYTICS);
    }

    public final void logEvent(String event, String action) {
        // The analytics object is obtained through the lazy holder on each call rather than stored
        // in a field.
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) this.analytics.getValue();
        Bundle bundle = StringResources.toBundle(new Pair(event, action));
        f1 fragmentAction = firebaseAnalytics.a;
        fragmentAction.getClass();
        fragmentAction.b(new z0_2(fragmentAction, null, event, bundle, false));
    }
}
