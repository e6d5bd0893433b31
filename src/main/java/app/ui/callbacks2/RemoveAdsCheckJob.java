/*
 * Posts AdEvent.REMOVE_ADS to lq.d_2.b() when removeAdsFlow holds any value and the user is
 * premium; otherwise it does nothing. invoke builds a fresh copy through create and runs
 * invokeSuspend, which returns without suspending.
 */
package app.ui.callbacks2;

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import e2.o3_2;

import app.state.AdEvent;

import app.auth3.r7_2;

public final class RemoveAdsCheckJob extends jp.h_2 implements qp.e_2 {
    public final o3_2 removeAdsFlow;
    public final SharedDataViewModel sharedData;

    public RemoveAdsCheckJob(o3_2 removeAdsFlow, SharedDataViewModel sharedData, hp.e_2 completion) {
        super(2, completion);
        this.removeAdsFlow = removeAdsFlow;
        this.sharedData = sharedData;
    }

    @Override
    public final hp.e_2 create(Object value, hp.e_2 completion) {
        return new RemoveAdsCheckJob(this.removeAdsFlow, this.sharedData, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemoveAdsCheckJob) create((aq.x_2) scope, (hp.e_2) completion)).invokeSuspend(dp.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ip.a_2 suspended = ip.a_2.COROUTINE_SUSPENDED;
        r7_2.d(result);
        Boolean bool = (Boolean) this.removeAdsFlow.getValue();
        // Only the presence of a value matters here, not whether it is true.
        if (bool != null && this.sharedData.isUserPremium2()) {
            // Fires on every run that passes the check, so repeated runs post the event again.
            lq.d_2.b().f(AdEvent.REMOVE_ADS);
        }
        return dp.n_2.a;
    }
}
