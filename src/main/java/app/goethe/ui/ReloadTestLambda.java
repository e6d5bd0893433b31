/*
 * Coroutine body that calls loadQuestions on the captured view model each time it runs and
 * finishes with Unit without suspending.
 */
package app.goethe.ui;

import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel;

import aq.CoroutineScope;

import hp.Continuation;

import ip.CoroutineSingletons;

import dp.Unit;

import jp.SuspendLambda;

import app.auth3.r7_2;

import qp.Function2;

public final class ReloadTestLambda extends SuspendLambda implements Function2 {
    /**
     * The only captured value; create passes it to each new instance, so every run targets the
     * same view model.
     */
    public final GoetheTestViewModel viewModel$inlined;

    public ReloadTestLambda(GoetheTestViewModel goetheTestViewModel$resultStatus, Continuation $completion) {
        super(2, $completion);
        this.viewModel$inlined = goetheTestViewModel$resultStatus;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadTestLambda(this.viewModel$inlined, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadTestLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d($result);
        // Called directly in this body rather than wrapped in a job passed to s7_2.i.
        this.viewModel$inlined.loadQuestions();
        return Unit.INSTANCE;
    }
}
