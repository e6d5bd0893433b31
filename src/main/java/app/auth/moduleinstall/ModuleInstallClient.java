/*
 * Wraps an f_2 client in two set-ups: one constructor binds the static MODULE_INSTALL_API, the
 * other binds SignInApis.API with caller-given sign-in options and the settings from settings().
 * getModuleAvailability works out an availability code once and stores it in a static field that
 * every instance shares. Later calls on any instance return the stored code without checking
 * again.
 */
package app.auth.moduleinstall;

import android.content.Context;

import availability.ApiAvailability;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.internal.ads.or1;

import location.LocationProvider;

import modules.ModuleVersions;

import purchase.PurchaseParamsBuilder;

import signin.ClientBuilder;
import signin.SignInApis;

import helpers.TabTransitionHelper;

public final class ModuleInstallClient extends f_2 {

    /**
     * Built once in the static initializer from a ClientBuilder and a TabTransitionHelper, under
     * the name "ModuleInstall.API".
     */
    public static final LocationProvider MODULE_INSTALL_API;
    // 1 means the availability has not been computed yet.
    public static int availabilityCache = 1;

    static {
        TabTransitionHelper transitionHelper = new TabTransitionHelper(null);
        ClientBuilder factory = new ClientBuilder(4);
        MODULE_INSTALL_API = new LocationProvider("ModuleInstall.API", factory, transitionHelper);
    }

    public ModuleInstallClient(Context context) {
        super(context,
                MODULE_INSTALL_API,
                com.google.android.gms.common.api.b_2.K,
                e_2.c);
    }

    public synchronized int getModuleAvailability() {
        int availability = availabilityCache;

        // A check result of 0 caches 4. A nonzero result that has no resolution, with a nonzero
        // version for the fallback module, caches 3. Every other case caches 2, including a
        // nonzero result that does have a resolution.
        if (availability == 1) {
            Context context = a;

            int gmsCoreVersion = 12451000;
            ApiAvailability utility = ApiAvailability.INSTANCE;
            int result = utility.checkAvailability(context, gmsCoreVersion);
            if (result == 0) {
                availabilityCache = 4;
                return 4;
            }

            if (utility.getResolution(result, context, null) == null) {
                String fallbackModule = "com.google.android.gms.auth.api.fallback";
                int fallbackVersion = ModuleVersions.getVersion(context, fallbackModule);
                if (fallbackVersion != 0) {
                    availabilityCache = 3;
                    return 3;
                }
            }

            availabilityCache = 2;
            return 2;
        }

        return availability;
    }

    public ModuleInstallClient(Context context, GoogleSignInOptions options) {
        super(context, SignInApis.API, options, settings().build());
    }

    private static PurchaseParamsBuilder settings() {
        PurchaseParamsBuilder builder = new PurchaseParamsBuilder(14);
        or1 bc = new or1(14);
        builder.settings = bc;
        return builder;
    }
}
