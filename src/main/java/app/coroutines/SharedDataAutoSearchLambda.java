/*
 * Coroutine body that sets the auto-search flag. It replaces the autoSearchState value with the
 * captured boolean, then passes the same value to ComposeLayoutHelper.putBoolean under the key
 * auto_search_when_open_app. The state flow is updated before the preference call runs.
 */
package app.coroutines;

import app.ui.screens.ComposeLayoutHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

public final class SharedDataAutoSearchLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final boolean autoSearchEnabled;

    public final SharedDataViewModel sharedDataViewModel;

    public SharedDataAutoSearchLambda(SharedDataViewModel viewModel, Continuation completion, boolean enabled) {
        super(2, completion);
        this.sharedDataViewModel = viewModel;
        this.autoSearchEnabled = enabled;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new SharedDataAutoSearchLambda(this.sharedDataViewModel, completion, this.autoSearchEnabled);
    }

    @Override
    public final Object invoke(Object t, Object completion) {
        return ((SharedDataAutoSearchLambda) create((CoroutineScope) t, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SharedDataViewModel viewModel = this.sharedDataViewModel;
        MutableStateFlow stateFlow = viewModel.autoSearchState;
        Object current;
        boolean z;
        // The current value does not affect the new one. The loop only retries until its write
        // lands without another writer having changed the value in between.
        do {
            current = stateFlow.getValue();
            ((Boolean) current).booleanValue();
            z = this.autoSearchEnabled;
        } while (!stateFlow.compareAndSet(current, Boolean.valueOf(z)));
        // Runs once, after the compare-and-set has succeeded, with the same value that was written
        // to the flow.
        ComposeLayoutHelper.putBoolean(viewModel.preferences.sharedPreferences, "auto_search_when_open_app", z);
        return Unit.INSTANCE;
    }
}
