/*
 * Handles one boolean emission: when it is true, the activity's AdsInterval, if present, shows its
 * interval ads, and when false nothing happens. create copies the emitted value into showAds on a
 * new instance, invoke builds that instance and runs invokeSuspend once, and invokeSuspend
 * finishes without suspending.
 */
package app.ui.callbacks2;

import com.belmevex.faztaa.app.MainActivity;
import com.belmevex.faztaa.domain.models.AdsInterval;

import app.auth3.ResultKt;
import base.Unit;
import continuation.Continuation2;
import functions.Function2;
import suspending.SuspendLambda;
import suspension.CoroutineSingletons;

public final class AdsIntervalCoroutine extends SuspendLambda implements Function2 {
    /**
     * Per-run copy of the emitted value, set only by create.
     */
    public boolean showAds;
    public final MainActivity activity;

    public AdsIntervalCoroutine(MainActivity mainActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        AdsIntervalCoroutine adsIntervalCoroutine = new AdsIntervalCoroutine(this.activity, continuation);
        adsIntervalCoroutine.showAds = ((Boolean) obj).booleanValue();
        return adsIntervalCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation2 continuation = (Continuation2) obj2;
        AdsIntervalCoroutine adsIntervalCoroutine = (AdsIntervalCoroutine) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped, so invoke always reports Unit.
        adsIntervalCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.showAds) {
            AdsInterval adsInterval = this.activity.adsInterval;
            // adsInterval may still be null, in which case a true value is ignored.
            if (adsInterval != null) {
                adsInterval.showIntervalAds();
            }
        }
        return Unit.INSTANCE;
    }
}
