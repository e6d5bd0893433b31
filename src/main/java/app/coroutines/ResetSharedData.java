/*
 * A coroutine body that clears the SharedDataViewModel's selectedNotebookState by setting it to
 * null through a compareAndSet loop. create discards the scope argument, and the body has no
 * suspension point, so invoke simply returns what invokeSuspend returns, which is Unit.
 */
package app.coroutines;

import aq.CoroutineScope;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import dp.Unit;
import dq.MutableStateFlow;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;

public final class ResetSharedData extends SuspendLambda implements Function2 {
    public final SharedDataViewModel $viewModel;

    public ResetSharedData(SharedDataViewModel sharedDataViewModel, Continuation completion) {
        super(2, completion);
        this.$viewModel = sharedDataViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetSharedData(this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetSharedData) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableStateFlow mutableStateFlow = this.$viewModel.selectedNotebookState;
        Object value;
        // The loop retries against a fresh read until compareAndSet succeeds. The Boolean cast
        // throws ClassCastException if the state holds a non-null value of another type. A null
        // value passes the cast.
        do {
            value = mutableStateFlow.getValue();
            Boolean current = (Boolean) value;
        } while (!mutableStateFlow.compareAndSet(value, null));
        return Unit.INSTANCE;
    }
}
