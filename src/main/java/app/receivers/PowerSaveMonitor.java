/*
 * Reports a two-value state, 1 or 2, to a StateController from one of two sources chosen by the
 * constructor: the system power save mode, or whether it is night at the device's last known
 * location. createFilter gives the broadcasts that should trigger a recheck, refresh asks the
 * controller to update, and currentState computes the value. The night check caches its answer in
 * the provider's TwilightState and recomputes only after that state's update time has passed,
 * falling back to fixed hours when no location is available.
 */
package app.receivers;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.os.PowerManager;
import android.util.Log;

import com.google.android.gms.internal.ads.g0_2;

import java.util.Calendar;

import permissions.Permissions;
import services.LocationProvider;

/**
 * Watches the power save mode (kind 0) or the time of day and twilight state (kind 1).
 */
public final class PowerSaveMonitor extends StateMonitor {

    public final int kind;
    public final StateController controller;
    /**
     * Holds a PowerManager for kind 0 but a LocationProvider for kind 1, so every use must cast by
     * kind.
     */
    public final Object powerManager;

    public PowerSaveMonitor(final StateController controller, final Context context) {
        super(controller);
        kind = 0;
        this.controller = controller;
        powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

    @Override
    public final IntentFilter createFilter() {
        switch (kind) {
            case 0: {
                final IntentFilter filter = new IntentFilter();
                filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
                return filter;
            }
            default: {
                final IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.TIME_SET");
                filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                // TIME_TICK arrives each minute, so while this filter is registered the state is
                // rechecked about once a minute.
                filter.addAction("android.intent.action.TIME_TICK");
                return filter;
            }
        }
    }

    /** Returns 2 while power saving or at night, else 1. */
    @Override
    public final int currentState() {
        switch (kind) {
            case 0:
                return !((PowerManager) powerManager).isPowerSaveMode() ? 1 : 2;
            default: {
                LocationProvider provider = (LocationProvider) powerManager;
                TwilightState state = (TwilightState) provider.state;
                boolean isNight;
                // The cached state is reused until its update time has passed.
                if (state.nextUpdate <= System.currentTimeMillis()) {
                    Location networkLocation = null;
                    if (Permissions.check((Context) provider.context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        networkLocation = provider.lastKnownLocation("network");
                    }
                    Location gpsLocation = null;
                    if (Permissions.check((Context) provider.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        gpsLocation = provider.lastKnownLocation("gps");
                    }
                    // Picks the newer fix: GPS wins only if it exists and either is newer than the
                    // network fix or the network fix is missing, and each source is read only when
                    // its permission is granted.
                    Location location = networkLocation;
                    if (gpsLocation != null && networkLocation != null
                            ? gpsLocation.getTime() > networkLocation.getTime()
                            : gpsLocation != null) {
                        location = gpsLocation;
                    }
                    if (location == null) {
                        Log.i("TwilightManager",
                                "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Fixed hours stand in for the sun, so hour 23 or 3 counts as night and 6
                        // through 21 as day; nextUpdate is not changed here, so every call repeats
                        // the lookup.
                        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        isNight = hour < 6 || hour >= 22;
                    } else {
                        TwilightState updated = (TwilightState) provider.state;
                        long now = System.currentTimeMillis();
                        if (g0_2.e == null) {
                            g0_2.e = new g0_2();
                        }
                        g0_2 calculator = g0_2.e;
                        // Values are read after the call for now; the earlier call for one day
                        // back (86400000 ms) is overwritten, and the later call for tomorrow is
                        // used only for the next sunrise.
                        calculator.a(now - 86400000L, location.getLatitude(), location.getLongitude());
                        calculator.a(now, location.getLatitude(), location.getLongitude());
                        boolean night = calculator.c == 1;
                        long sunrise = calculator.b;
                        long sunset = calculator.a;
                        calculator.a(now + 86400000L, location.getLatitude(), location.getLongitude());
                        long tomorrowSunrise = calculator.b;
                        // Without sunrise or sunset times, look again in twelve hours.
                        long nextUpdate = sunrise != -1L && sunset != -1L
                                ? (now > sunset ? tomorrowSunrise : now > sunrise ? sunset : sunrise) + 60000L
                                : 43200000L + now;
                        updated.isNight = night;
                        updated.nextUpdate = nextUpdate;
                        // state and updated come from the same provider field, so this reads the
                        // flag just stored.
                        isNight = state.isNight;
                    }
                } else {
                    isNight = state.isNight;
                }
                return !isNight ? 1 : 2;
            }
        }
    }

    @Override
    public final void refresh() {
        // Both flags are passed as true, whatever the kind.
        controller.update(true, true);
    }

    public PowerSaveMonitor(final StateController controller, final LocationProvider provider) {
        super(controller);
        kind = 1;
        this.controller = controller;
        powerManager = provider;
    }
}
