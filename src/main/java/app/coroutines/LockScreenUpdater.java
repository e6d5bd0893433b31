/*
 * A coroutine body that turns off the repeat mode of a LearnViaLockScreenViewModel by calling
 * updateRepeatMode with false. The word list passed to invoke is cast but not kept, because create
 * ignores its value argument, so every run does the same thing whatever list arrives.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel;
import dp.Unit;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;

import java.util.List;

public final class LockScreenUpdater extends SuspendLambda implements Function2 {
    public final LearnViaLockScreenViewModel $viewModel;

    public LockScreenUpdater(LearnViaLockScreenViewModel learnViaLockScreenViewModel, Continuation completion) {
        super(2, completion);
        this.$viewModel = learnViaLockScreenViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LockScreenUpdater(this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object words, Object completion) {
        // The cast fails with ClassCastException if invoke receives anything other than a List or
        // null. The list is then dropped by create.
        LockScreenUpdater lockScreenUpdater = (LockScreenUpdater) create((List) words, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lockScreenUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LearnViaLockScreenViewModel.updateRepeatMode(this.$viewModel, false);
        return Unit.INSTANCE;
    }
}
