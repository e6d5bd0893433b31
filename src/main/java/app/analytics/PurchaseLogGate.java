/*
 * Decides whether purchase tracking may run, returning true only when every guard check passes. A
 * true answer from dc.a_2.b for this class or for g_2 makes the result false. Any Throwable goes
 * to dc.a_2.a with its class and also yields false. The g_2 check fills the shared static g_2.b on
 * first use.
 */
package app.analytics;

import android.content.Context;

import java.util.Set;

import helpers.z_2;

import app.auth3.j7_2;

import app.analytics.g_2;

import yb.u0_2;

public final class PurchaseLogGate {

    public static final PurchaseLogGate INSTANCE = new PurchaseLogGate();
    /**
     * Three purchase-related event names, passed to j7_2.d to build the set.
     */
    public static final Set PURCHASE_EVENT_NAMES = j7_2.d(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});

    public static final boolean isPurchaseTrackingEnabled() {
        boolean disabled = dc.a_2.b(PurchaseLogGate.class);
        boolean enabled = false;
        if (disabled) {
            return false;
        }
        try {
            // Both z_2.f on the context from z_2.a() and u0_2.z() must return false; if either
            // returns true, enabled stays false.
            if (!z_2.f(z_2.a()) && !u0_2.z()) {
                boolean available;
                if (!dc.a_2.b(g_2.class)) {
                    try {
                        // The availability is resolved once and then cached
                        if (g_2.b == null) {
                            Context context = z_2.a();
                            // g_2.b becomes true exactly when g_2.a.i returns non-null for the
                            // context; later calls skip i while g_2.b is non-null.
                            g_2.b = g_2.a.i(context) != null;
                        }
                        Boolean cached = g_2.b;
                        if (cached != null) {
                            available = cached;
                        } else {
                            available = false;
                        }
                    } catch (Throwable throwable) {
                        dc.a_2.a(g_2.class, throwable);
                        available = false;
                    }
                } else {
                    available = false;
                }
                if (available) {
                    enabled = true;
                }
            }
            return enabled;
        } catch (Throwable throwable) {
            dc.a_2.a(PurchaseLogGate.class, throwable);
            return false;
        }
    }
}
