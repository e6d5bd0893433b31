/*
 * A coroutine body that reads a boolean state once per run and, when it is true, passes a new
 * ResumeSourceCoroutine to qe.s7_2.i together with the scope. Separately, whenever settings.d()
 * returns false, it sets isDialogShown in the shared view model to false. Both steps run in order
 * on each invocation and the body returns Unit.
 */
package app.ui.callbacks2;

import com.belmevex.faztaa.app.MainActivity;

import aq.CoroutineScope;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import dp.Unit;
import qp.Function2;

/**
 * Launches {@link ResumeSourceCoroutine} when the state is true and resets the shared
 * view model's dialog flag when {@code settings} reports false.
 */
public final class MainActivityFlowJob extends SuspendLambda implements Function2 {

    public final CoroutineScope scope;
    public final y1.c5_2 settings;
    public final MainActivity activity;
    public final e2.o3_2 flow;

    public MainActivityFlowJob(CoroutineScope scope, y1.c5_2 settings, MainActivity activity, e2.o3_2 flow, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.settings = settings;
        this.activity = activity;
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainActivityFlowJob(scope, settings, activity, flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh job from the captured fields through create and runs its body at
        // once with Unit.
        MainActivityFlowJob job = (MainActivityFlowJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        qe.r7_2.d(obj);
        boolean show = ((Boolean) flow.getValue()).booleanValue();
        y1.c5_2 settings = this.settings;
        if (show) {
            ResumeSourceCoroutine resume = new ResumeSourceCoroutine(settings, null);
            qe.s7_2.i(scope, null, 0, resume, 3);
        }
        // This check does not depend on the state read above, so the flag can be cleared whether
        // or not the resume coroutine was started.
        if (!settings.d()) {
            int i = MainActivity.defaultFontFamily;
            activity.getSharedDataViewModel().isDialogShown.l(false);
        }
        return Unit.a;
    }
}
