/*
 * Coroutine body that clears the study view model's isSubmittingState and then stops the player
 * held by its mediaAudioManager. The flag is set to false through a compareAndSet retry loop
 * before stop() is called, so observers see submitting end even if stopping the player throws.
 * invoke creates a fresh job and runs it at once.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StopAudioJob extends SuspendLambda implements Function2 {
    public final StudyViewModel viewModel;

    public StopAudioJob(StudyViewModel model, Continuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StopAudioJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StopAudioJob job = (StopAudioJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        StudyViewModel model = viewModel;
        MutableStateFlow stateFlow = model.isSubmittingState;
        Object expected;
        // The old value is read only to feed compareAndSet; the flag ends up false whatever it
        // held before.
        do {
            Object value;
            expected = value = stateFlow.getValue();
            ((Boolean) value).booleanValue();
        } while (!stateFlow.compareAndSet(expected, Boolean.FALSE));
        model.mediaAudioManager.getPlayer().stop();
        return Unit.INSTANCE;
    }
}
