/*
 * Coroutine body that, for one lockscreen view model, either turns repeat mode off or starts
 * loading a random category with a repeat count. invoke builds a fresh instance through create and
 * runs invokeSuspend once with Unit. Nothing here suspends, so the body runs straight through and
 * returns Unit.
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

public final class LockScreenLearnTask extends SuspendLambda implements Function2 {
    public final LearnViaLockScreenViewModel $viewModel;

    public LockScreenLearnTask(LearnViaLockScreenViewModel learnViaLockScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = learnViaLockScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockScreenLearnTask(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockScreenLearnTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When shouldShowRepeat is true, the only action is updateRepeatMode with false, and no
        // category load is started.
        if (LearnViaLockScreenViewModel.shouldShowRepeat(this.$viewModel)) {
            LearnViaLockScreenViewModel.updateRepeatMode(this.$viewModel, false);
        } else {
            // A stored count of 0 falls back to 5, so repeatCountState 0 gives 5 while 3 stays 3.
            int repeatCount = ((Number) this.$viewModel.repeatCountState.getValue()).intValue() != 0 ? ((Number) this.$viewModel.repeatCountState.getValue()).intValue() : 5;
            LearnViaLockScreenViewModel learnViaLockScreenViewModel = this.$viewModel;
            qe.s7_2.i(h7.f_2.A(learnViaLockScreenViewModel), null, 0, new LearnViaLockScreenViewModel$loadRandomCategory$1$1(repeatCount, learnViaLockScreenViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
