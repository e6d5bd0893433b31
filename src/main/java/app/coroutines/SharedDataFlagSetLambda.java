/*
 * Coroutine body that forces the shared data view model's selectedNotebookState to the captured
 * boolean. It reads the current value only to supply the expected value for compareAndSet and
 * retries until the write succeeds, so the old value never influences the result.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

public final class SharedDataFlagSetLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final SharedDataViewModel sharedDataViewModel;

    /**
     * The value written to selectedNotebookState. It is fixed at construction and passed on by
     * create.
     */
    public final boolean flag;

    public SharedDataFlagSetLambda(SharedDataViewModel dataViewModel, Continuation completion, boolean z) {
        super(2, completion);
        this.sharedDataViewModel = dataViewModel;
        this.flag = z;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new SharedDataFlagSetLambda(this.sharedDataViewModel, completion, this.flag);
    }

    @Override
    public final Object invoke(Object t, Object completion) {
        return ((SharedDataFlagSetLambda) create((CoroutineScope) t, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlow = this.sharedDataViewModel.selectedNotebookState;
        Object current;
        // Retries if another writer changed the value between getValue and compareAndSet.
        do {
            current = stateFlow.getValue();
            Boolean value = (Boolean) current;
        } while (!stateFlow.compareAndSet(current, Boolean.valueOf(this.flag)));
        return Unit.INSTANCE;
    }
}
