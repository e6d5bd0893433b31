/*
 * Serves MainActivity in three ways: shouldWait reports the activity's isLoading flag, onResult
 * handles activity results by mode, and initializeAds starts the Mobile Ads SDK once consent
 * allows it. Mode 1 hands results to MainActivity.handleStartupResult, and any other mode stores
 * the current overlay permission in the shared view model.
 */
package app.ui.callbacks2;

import android.provider.Settings;

import com.belmevex.faztaa.app.MainActivity;
import com.google.android.gms.ads.MobileAds;

import activityresult.Callback;
import app.auth3.Result;
import checks.Intrinsics;
import conditions.TaskHandler;
import consent.GoogleMobileAdsConsentManager;

public final class StartupCallback implements TaskHandler, Callback {
    /**
     * Chooses the onResult branch: only 1 is special, and every other value takes the overlay
     * branch.
     */
    public final int mode;
    public final MainActivity activity;

    public StartupCallback(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    public final void initializeAds() {
        int i = MainActivity.defaultFontFamily;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = activity.googleMobileAdsConsentManager;
        if (googleMobileAdsConsentManager != null) {
            // canRequestAds is checked first, so refused consent leaves mobileAdsInitialized
            // untouched. getAndSet(true) then lets only the first qualifying call initialize the
            // SDK, and later calls just return.
            if (googleMobileAdsConsentManager.consentInformation.canRequestAds() && !activity.mobileAdsInitialized.getAndSet(true)) {
                MobileAds.initialize(activity, new AdsInitListener());
                return;
            }
            return;
        }
        // Reached only if the consent manager was never assigned, and the call throws.
        Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
        throw null;
    }

    @Override // activityresult.Callback
    public final void onResult(Object obj) {
        int i = this.mode;
        MainActivity activity = this.activity;
        switch (i) {
            case 1:
                Result result = (Result) obj;
                MainActivity.handleStartupResult(activity);
                return;
            default:
                Result result2 = (Result) obj;
                int i2 = MainActivity.defaultFontFamily;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Read when the result arrives, so the view model gets the value current at that
                // moment.
                boolean canDrawOverlays = Settings.canDrawOverlays(activity);
                activity.getSharedDataViewModel().setOverlayPermission(canDrawOverlays);
                return;
        }
    }

    @Override // conditions.TaskHandler
    public final boolean shouldWait() {
        int i = MainActivity.defaultFontFamily;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        return activity.isLoading;
    }
}
