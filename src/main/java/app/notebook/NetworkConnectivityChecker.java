/*
 * Answers whether the device currently has a usable network, using a ConnectivityManager that it
 * reads from a LazyImpl built around the given Context. Below API level 23 it scans the network
 * list and reports true at the first network whose NetworkInfo is both available and connected.
 * From API level 23 on it checks only the active network and reports true when that network's
 * capabilities include any of three transports. Callers reach the check through the
 * ConnectivityObserver method isNetworkAvailable.
 */
package app.notebook;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import app.ui.callbacks2.CommonUtilsKt;
import connectivity.ConnectivityObserver;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ContextLambda;
import lazy.LazyImpl;

public final class NetworkConnectivityChecker implements ConnectivityObserver {

    /**
     * Holds the lazy source of the ConnectivityManager; getConnectivityManager reads from it on
     * every call and keeps no copy of its own.
     */
    public final LazyImpl connectivityManagerLazy;

    public NetworkConnectivityChecker(Context context) {
        // Fails at once on a null context, before the lazy holder is built.
        Intrinsics.checkNotNullParameter(context, "context");
        this.connectivityManagerLazy = new LazyImpl(new ContextLambda(context, 3));
    }

    /**
     * Casts whatever the lazy holder yields, so a value of any other type would throw
     * ClassCastException here.
     */
    public final ConnectivityManager getConnectivityManager() {
        Object value = this.connectivityManagerLazy.getValue();
        return (ConnectivityManager) value;
    }

    @Override
    public final boolean isNetworkAvailable() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Stays false unless a branch below finds a qualifying network, so an empty network list
        // gives false.
        boolean booleanOrFalse = false;
        // getActiveNetwork is only available from API 23
        if (sdkInt < 23) {
            int length = getConnectivityManager().getAllNetworks().length;
            // A network counts only when its info is non-null, available and connected; the loop
            // breaks at the first such network.
            for (int i = 0; i < length; i++) {
                Network network = getConnectivityManager().getAllNetworks()[i];
                if (getConnectivityManager().getNetworkInfo(network) != null) {
                    NetworkInfo networkInfo = getConnectivityManager().getNetworkInfo(network);
                    Intrinsics.checkNotNull(networkInfo);
                    if (networkInfo.isAvailable()) {
                        NetworkInfo networkInfo2 = getConnectivityManager().getNetworkInfo(network);
                        Intrinsics.checkNotNull(networkInfo2);
                        if (networkInfo2.isConnected()) {
                            booleanOrFalse = true;
                            break;
                        }
                    }
                }
            }
        } else {
            Network activeNetwork = getConnectivityManager().getActiveNetwork();
            // Without an active network the answer is false, whatever other networks exist.
            if (activeNetwork == null) {
                return false;
            }
            // The capabilities may be null; each transport check below then hands null rather than
            // a Boolean to booleanOrFalse.
            NetworkCapabilities networkCapabilities = getConnectivityManager().getNetworkCapabilities(activeNetwork);
            // transports 1, 0 and 3: Wi-Fi, cellular and Ethernet
            if (CommonUtilsKt.booleanOrFalse(networkCapabilities != null ? Boolean.valueOf(networkCapabilities.hasTransport(1)) : null) || CommonUtilsKt.booleanOrFalse(networkCapabilities != null ? Boolean.valueOf(networkCapabilities.hasTransport(0)) : null) || CommonUtilsKt.booleanOrFalse(networkCapabilities != null ? Boolean.valueOf(networkCapabilities.hasTransport(3)) : null)) {
                // One matching transport is enough, because the || chain stops at the first true
                // check.
                booleanOrFalse = true;
            }
        }
        return booleanOrFalse;
    }
}
