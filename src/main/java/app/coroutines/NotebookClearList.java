/*
 * Coroutine body that sets the notebook view model's selectedNotebookState to null. invoke creates
 * a fresh instance through create and runs it with Unit, and ResultKt.throwOnFailure rethrows if
 * the value it receives is a failure result.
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

public final class NotebookClearList extends SuspendLambda implements Function2 {
    public final NotebookViewModel $viewModel;

    public NotebookClearList(NotebookViewModel notebookViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = notebookViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotebookClearList(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotebookClearList) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        dq.c1_2 stateFlow = this.$viewModel.selectedNotebookState;
        // The loop calls k with the value just read and null, and repeats until k returns true, so
        // each attempt works from a fresh read.
        do {
        } while (!stateFlow.k(stateFlow.getValue(), (Object) null));
        return Unit.INSTANCE;
    }
}
