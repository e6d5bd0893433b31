/*
 * Coroutine body that stores the value index + 1 both in the view model's regionState flow and in
 * preferences under the key index_services_tts. The flow is updated first through a compareAndSet
 * retry loop, then the same number is written to the preferences, so observers of the flow can see
 * the new value before it is persisted.
 */
package app.coroutines;

import app.util.ComposeLayoutHelper;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class IndexIncrementTask extends SuspendLambda implements Function2 {
    public final SharedDataViewModel $this_runCatchingSuspend;
    /**
     * One below the value that gets stored; for an $index of 2 both the flow and the preference
     * receive 3.
     */
    public final int $index;

    public IndexIncrementTask(SharedDataViewModel sharedDataViewModel, int index, Continuation continuation) {
        super(2, continuation);
        this.$this_runCatchingSuspend = sharedDataViewModel;
        this.$index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IndexIncrementTask(this.$this_runCatchingSuspend, this.$index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((IndexIncrementTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        ResultKt.throwOnFailure(obj);
        SharedDataViewModel sharedDataViewModel = this.$this_runCatchingSuspend;
        // An $index of Integer.MAX_VALUE wraps to Integer.MIN_VALUE when 1 is added, since the sum
        // is plain int arithmetic.
        do {
            mutableStateFlow = sharedDataViewModel.regionState;
            value = mutableStateFlow.getValue();
            ((Number) value).intValue();
        } while (!mutableStateFlow.compareAndSet(value, new Integer(this.$index + 1)));
        ComposeLayoutHelper.putInt(sharedDataViewModel.preferences.prefs, "index_services_tts", this.$index + 1);
        return Unit.INSTANCE;
    }
}
