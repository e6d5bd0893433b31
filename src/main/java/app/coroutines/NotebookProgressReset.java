/*
 * Coroutine body that resets the notebook view model's progressState to 0.0f. invoke makes a fresh
 * instance through create and runs it with Unit, and a failure result passed in is rethrown by
 * ResultKt.throwOnFailure before any state is touched.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotebookProgressReset extends SuspendLambda implements Function2 {
    public final NotebookViewModel $viewModel;

    public NotebookProgressReset(NotebookViewModel notebookViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = notebookViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotebookProgressReset(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotebookProgressReset) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        dq.c1_2 stateFlow = this.$viewModel.progressState;
        // The loop reads the current value and calls k with it and a boxed 0.0f, retrying with a
        // fresh read until k returns true.
        do {
        } while (!stateFlow.k(stateFlow.getValue(), new Float(0.0f)));
        return Unit.INSTANCE;
    }
}
