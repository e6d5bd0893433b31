/*
 * Handles completion of Mobile Ads SDK start-up. Ads are muted app-wide, and the global request
 * configuration is rebuilt so later ad requests carry child-directed and under-age-of-consent
 * tags.
 */
package app.ui.callbacks2;

import com.belmevex.faztaa.app.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import checks.Intrinsics;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int i = MainActivity.defaultFontFamily;
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
        MobileAds.setAppMuted(true);
        // toBuilder starts from the current configuration, so settings placed there earlier are
        // kept. Only these two tags change, and both are set to 1.
        RequestConfiguration.Builder tagForUnderAgeOfConsent = MobileAds.getRequestConfiguration().toBuilder().setTagForChildDirectedTreatment(1).setTagForUnderAgeOfConsent(1);
        Intrinsics.checkNotNullExpressionValue(tagForUnderAgeOfConsent, "setTagForUnderAgeOfConsent(...)");
        MobileAds.setRequestConfiguration(tagForUnderAgeOfConsent.build());
    }
}
