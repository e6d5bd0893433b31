/*
 * Coroutine body that, each time it runs, builds a GoetheTestLoadJob for the captured view model.
 * It passes the job to s7_2.i with h7.f_2.A(viewModel), the aq.g0_2.c context and flag 2, then
 * returns Unit.
 */
package app.goethe.ui;

import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel;

import app.coroutines.GoetheTestLoadJob;

import aq.CoroutineScope;

import hp.Continuation;

import ip.CoroutineSingletons;

import dp.Unit;

import jp.SuspendLambda;

import app.auth3.r7_2;
import app.auth3.s7_2;

import qp.Function2;

public final class TestStartLambda extends SuspendLambda implements Function2 {
    /**
     * GoetheTestScreen creates a new instance on each composition and passes it to f9_2.c with the
     * skill and attempt count.
     */
    public final GoetheTestViewModel viewModel$inlined;

    public TestStartLambda(GoetheTestViewModel goetheTestViewModel$changed, Continuation $completion) {
        super(2, $completion);
        this.viewModel$inlined = goetheTestViewModel$changed;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per continuation; running the body twice hands two separate load jobs to
        // s7_2.i.
        return new TestStartLambda(this.viewModel$inlined, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TestStartLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d($result);
        GoetheTestViewModel viewModel = this.viewModel$inlined;
        // loads the test on a background dispatcher in the view model's scope
        s7_2.i(h7.f_2.A(viewModel), aq.g0_2.c, 0, new GoetheTestLoadJob(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
