/*
 * Coroutine body that receives an integer page index. It loads history for that index plus one,
 * then calls m on attemptCount with the raw index. create copies the number into pageIndex on the
 * new instance, and invoke first converts its argument to an Integer.
 */
package app.goethe.ui;

import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel;

import hp.Continuation;

import ip.CoroutineSingletons;

import dp.Unit;

import jp.SuspendLambda;

import app.auth3.r7_2;

import qp.Function2;

public final class UpdateProgressLambda extends SuspendLambda implements Function2 {
    /**
     * Set only by create. For example, 3 loads history for 4 and then hands 3 to attemptCount.m.
     */
    public int pageIndex;
    public final GoetheTestViewModel viewModel$inlined;

    public UpdateProgressLambda(GoetheTestViewModel goetheTestViewModel$init$8, Continuation $completion) {
        super(2, $completion);
        this.viewModel$inlined = goetheTestViewModel$init$8;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateProgressLambda lambda = new UpdateProgressLambda(this.viewModel$inlined, continuation);
        lambda.pageIndex = ((Number) obj).intValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateProgressLambda) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d($result);
        this.viewModel$inlined.loadHistory(this.pageIndex + 1);
        // Runs after loadHistory and receives the unadjusted index, not the plus-one value.
        this.viewModel$inlined.attemptCount.m(this.pageIndex);
        return Unit.INSTANCE;
    }
}
