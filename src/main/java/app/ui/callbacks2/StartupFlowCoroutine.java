/*
 * Runs MainActivity's start-up steps: it attaches an AdsConfigHandler to the end of Firebase
 * remote config initialization, then may open the premium sale sheet. The sheet opens only for a
 * non-premium user when showPremiumOnStart is set and the app has been opened before. Opening it
 * clears the flag so later runs skip it, and invokeSuspend finishes without suspending.
 */
package app.ui.callbacks2;

import android.content.SharedPreferences;

import com.belmevex.faztaa.app.MainActivity;

import app.auth3.ResultKt;
import app.tracking.FirebaseSetup;
import app.tracking.RemoteConfigListener;
import app.ui2.PremiumSaleFragment;

import base.Unit;
import continuation.Continuation2;
import functions.Function2;
import scope.CoroutineScope;
import suspending.SuspendLambda;
import suspension.CoroutineSingletons;

public final class StartupFlowCoroutine extends SuspendLambda implements Function2 {
    public final MainActivity activity;

    public StartupFlowCoroutine(MainActivity mainActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new StartupFlowCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupFlowCoroutine startupFlowCoroutine = (StartupFlowCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        startupFlowCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        // The lazy value can be null, in which case remote config is not hooked but the premium
        // check still runs.
        FirebaseSetup firebaseSetup = (FirebaseSetup) mainActivity.fontLazy.getValue();
        if (firebaseSetup != null) {
            AdsConfigHandler adsConfigHandler = new AdsConfigHandler(mainActivity);
            // A completion listener on the init task fires after initialization ends, including
            // when it had already finished.
            firebaseSetup.remoteConfig.getInitTask().addOnCompleteListener(new RemoteConfigListener(firebaseSetup, adsConfigHandler, 2));
        }
        boolean z = false;
        if (!mainActivity.getSharedDataViewModel().isPremium() && mainActivity.showPremiumOnStart) {
            SharedPreferences sharedPreferences = mainActivity.getSharedDataViewModel().appPrefs.sharedPreferences;
            // is_first_open_app defaults to true, so with the key absent or true the sheet stays
            // closed, and only a stored false opens it.
            if (!sharedPreferences.getBoolean("is_first_open_app", true)) {
                z = true;
            }
        }
        if (z) {
            // Cleared before the sheet is shown, so another run in the same activity does not open
            // a second one.
            mainActivity.showPremiumOnStart = false;
            PremiumSaleFragment premiumSaleFragment = new PremiumSaleFragment();
            premiumSaleFragment.premiumFlag = false;
            premiumSaleFragment.show(mainActivity.getSupportFragmentManager(), premiumSaleFragment.TAG);
        }
        return Unit.INSTANCE;
    }
}
