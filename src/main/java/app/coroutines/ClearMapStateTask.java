/*
 * Coroutine body that resets the view model's shared word map to a new empty HashMap. Calling
 * invoke builds a fresh instance through create and runs invokeSuspend straight away, discarding
 * its result and returning Unit.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;

public final class ClearMapStateTask extends SuspendLambda implements Function2 {
    public final LearnViaLockScreenViewModel $this_launchCollect;

    public ClearMapStateTask(LearnViaLockScreenViewModel learnViaLockScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.$this_launchCollect = learnViaLockScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearMapStateTask(this.$this_launchCollect, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ClearMapStateTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        LearnViaLockScreenViewModel learnViaLockScreenViewModel = this.$this_launchCollect;
        // The replacement does not depend on the old map, so the loop only repeats when another
        // writer changes the state between the read and compareAndSet.
        do {
            mutableStateFlow = learnViaLockScreenViewModel.wordMapState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, new HashMap()));
        return Unit.INSTANCE;
    }
}
