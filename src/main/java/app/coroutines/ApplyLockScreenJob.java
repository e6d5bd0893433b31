/*
 * Coroutine body that, when its flag is positive, switches the lock-screen learning view model
 * into repeat mode through the static updateRepeatMode helper. invoke builds a fresh job for the
 * given scope with create and runs invokeSuspend on it at once, so each launch works on its own
 * instance with the same flag and view model.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyLockScreenJob extends SuspendLambda implements Function2 {
    public final int flag;
    public final LearnViaLockScreenViewModel viewModel;

    public ApplyLockScreenJob(int flag, LearnViaLockScreenViewModel model, Continuation completion) {
        super(2, completion);
        this.flag = flag;
        viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyLockScreenJob(flag, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ApplyLockScreenJob job = (ApplyLockScreenJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A zero or negative flag leaves the view model untouched; only values above zero pass
        // true to updateRepeatMode.
        if (flag > 0) {
            LearnViaLockScreenViewModel.updateRepeatMode(viewModel, true);
        }
        return Unit.INSTANCE;
    }
}
