/*
 * Does two things on each run: starts a pending notebook import once, and shows, hides or skips
 * the ad banner depending on the current screen. The import needs adsEnabledFlow to read true, the
 * static ConcatStringBuilder.pendingNotebookLoad to be set, and either loading under way or the
 * navigationFlow entry's destination Z equal to "notebook". The banner part reads navigationState
 * instead and sorts its Z into a six-route set, "match_game" or anything else. invoke builds a
 * fresh copy through create and runs invokeSuspend, which returns without suspending.
 */
package app.ui.callbacks2;

import com.belmevex.faztaa.app.MainActivity;
import com.belmevex.faztaa.domain.models.AdsBanner;
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import app.coroutines.NotebookImportJob;
import app.coroutines.ResetSharedData;

import e2.o3_2;

import app.auth3.r7_2;
import app.auth3.s7_2;

public final class NotebookBannerJob extends jp.h_2 implements qp.e_2 {
    public final NotebookViewModel notebookViewModel;
    public final d6.d0_2 navigationState;
    public final SharedDataViewModel sharedData;
    public final MainActivity activity;
    public final o3_2 isLoadingFlow;
    public final o3_2 navigationFlow;
    public final o3_2 adsEnabledFlow;

    public NotebookBannerJob(NotebookViewModel notebookViewModel, d6.d0_2 navigationState, SharedDataViewModel sharedData, MainActivity activity, o3_2 isLoadingFlow, o3_2 navigationFlow, o3_2 adsEnabledFlow, hp.e_2 completion) {
        super(2, completion);
        this.notebookViewModel = notebookViewModel;
        this.navigationState = navigationState;
        this.sharedData = sharedData;
        this.activity = activity;
        this.isLoadingFlow = isLoadingFlow;
        this.navigationFlow = navigationFlow;
        this.adsEnabledFlow = adsEnabledFlow;
    }

    @Override
    public final hp.e_2 create(Object value, hp.e_2 completion) {
        return new NotebookBannerJob(this.notebookViewModel, this.navigationState, this.sharedData, this.activity, this.isLoadingFlow, this.navigationFlow, this.adsEnabledFlow, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotebookBannerJob) create((aq.x_2) scope, (hp.e_2) completion)).invokeSuspend(dp.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d6.k_2 backStackEntry;
        d6.y_2 destination;
        String str;
        d6.y_2 currentDestination;
        String str2;
        ip.a_2 suspended = ip.a_2.COROUTINE_SUSPENDED;
        r7_2.d(result);
        boolean z;
        // While loading, z is forced true. When not loading, a null entry or destination gives a
        // null value and z is false.
        if (!((Boolean) this.isLoadingFlow.getValue()).booleanValue()) {
            backStackEntry = (d6.k_2) this.navigationFlow.getValue();
            if (backStackEntry != null && (destination = backStackEntry.b) != null) {
                str = destination.Z;
            } else {
                str = null;
            }
            z = xo.c_2.b(str, "notebook");
        } else {
            z = true;
        }
        if (MainActivity.readBooleanState(this.adsEnabledFlow) && z && ConcatStringBuilder.pendingNotebookLoad) {
            NotebookViewModel notebookViewModel = this.notebookViewModel;
            s7_2.i(h7.f_2.A(notebookViewModel), aq.g0_2.c, 0, new NotebookImportJob(notebookViewModel, null), 2);
            // Reset right after the launch call, so later runs do not start a second import.
            ConcatStringBuilder.pendingNotebookLoad = false;
        }
        // This entry comes from navigationState, not navigationFlow, so the two checks can see
        // different entries.
        d6.k_2 current = (d6.k_2) this.navigationState.g.t();
        if (current != null && (currentDestination = current.b) != null) {
            str2 = currentDestination.Z;
        } else {
            str2 = null;
        }
        SharedDataViewModel sharedDataViewModel = this.sharedData;
        MainActivity mainActivity = this.activity;
        AdsBanner adsBanner;
        // Six routes share the first branch: translate, dictionary, notebook, community, flashcard
        // and notebook_words.
        if (xo.c_2.b(str2, "translate") || xo.c_2.b(str2, "dictionary") || xo.c_2.b(str2, "notebook") || xo.c_2.b(str2, "community") || xo.c_2.b(str2, "flashcard") || xo.c_2.b(str2, "notebook_words")) {
            // While the first-open flag is still true, which is also its default, none of the
            // reminder or banner work runs.
            if (sharedDataViewModel.preferences.prefs.getBoolean("is_first_open_app", true)) {
                return dp.n_2.a;
            }
            // The reminder and shared-data reset come before the premium check, so premium users
            // get them too.
            sharedDataViewModel.setReminderEnabled(true);
            s7_2.i(h7.f_2.A(sharedDataViewModel), null, 0, new ResetSharedData(sharedDataViewModel, null), 3);
            if (sharedDataViewModel.isUserPremium2()) {
                return dp.n_2.a;
            }
            // The banner height is restored before the null check, so with no adsBanner the height
            // is set but no ads load.
            mainActivity.bannerHeightState.setValue(new Integer(mainActivity.bannerHeight));
            adsBanner = mainActivity.adsBanner;
            if (adsBanner == null) {
                return dp.n_2.a;
            }
        } else {
            // "match_game" hides the banner for everyone, premium or not, by zeroing the height
            // and removing ads.
            if (xo.c_2.b(str2, "match_game")) {
                mainActivity.bannerHeightState.setValue(new Integer(0));
                AdsBanner adsBanner2 = mainActivity.adsBanner;
                if (adsBanner2 != null) {
                    adsBanner2.removeAds();
                }
                return dp.n_2.a;
            }
            // Any other route, including null, skips the first-open check and the reminder work
            // and goes straight to the premium test.
            if (sharedDataViewModel.isUserPremium2()) {
                return dp.n_2.a;
            }
            mainActivity.bannerHeightState.setValue(new Integer(mainActivity.bannerHeight));
            adsBanner = mainActivity.adsBanner;
            if (adsBanner == null) {
                return dp.n_2.a;
            }
        }
        adsBanner.loadAds();
        return dp.n_2.a;
    }
}
