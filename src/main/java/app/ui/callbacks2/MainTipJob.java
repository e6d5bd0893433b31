/*
 * Reacts to the main screen. It always runs onComplete first; then, when mainFlow reads true, it
 * shows the main tip only while a stored flag allows, reloads the user profile and calls
 * onMainScreenShown on searchViewModel. invoke builds a fresh copy through create and runs
 * invokeSuspend, which returns without suspending.
 */
package app.ui.callbacks2;

import com.belmevex.faztaa.app.MainActivity;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import app.media.AppPreferences;

import e2.c1_2;
import e2.o3_2;

import extensions.PreferenceExtensions;

import app.auth3.r7_2;

public final class MainTipJob extends jp.h_2 implements qp.e_2 {
    public final qp.a_2 onComplete;
    public final SharedDataViewModel sharedData;
    public final c1_2 tipState;
    public final SearchViewModel searchViewModel;
    public final o3_2 mainFlow;

    public MainTipJob(qp.a_2 onComplete, SharedDataViewModel sharedData, c1_2 tipState, SearchViewModel searchViewModel, o3_2 mainFlow, hp.e_2 completion) {
        super(2, completion);
        this.onComplete = onComplete;
        this.sharedData = sharedData;
        this.tipState = tipState;
        this.searchViewModel = searchViewModel;
        this.mainFlow = mainFlow;
    }

    @Override
    public final hp.e_2 create(Object value, hp.e_2 completion) {
        return new MainTipJob(this.onComplete, this.sharedData, this.tipState, this.searchViewModel, this.mainFlow, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MainTipJob) create((aq.x_2) scope, (hp.e_2) completion)).invokeSuspend(dp.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ip.a_2 suspended = ip.a_2.COROUTINE_SUSPENDED;
        r7_2.d(result);
        // Runs even when mainFlow reads false.
        this.onComplete.invoke();
        if (MainActivity.readBooleanState(this.mainFlow)) {
            SharedDataViewModel sharedDataViewModel = this.sharedData;
            AppPreferences appPreferences = sharedDataViewModel.preferences;
            // The flag defaults to true, so the first qualifying run shows the tip. Writing false
            // right after makes later runs skip the tip, while the profile reload and
            // onMainScreenShown still happen every time.
            if (appPreferences.prefs.getBoolean("is_show_tip_main", true)) {
                this.tipState.setValue(Boolean.TRUE);
                PreferenceExtensions.putBoolean(appPreferences.prefs, "is_show_tip_main", false);
            }
            sharedDataViewModel.loadUserProfile();
            this.searchViewModel.onMainScreenShown();
        }
        return dp.n_2.a;
    }
}
