/*
 * Coroutine body that sets unlockedState to true only when progress.h() is greater than 2 and
 * progress.i() is at least 50. In every other case it sets unlockedState to false.
 */
package app.ui.screens2;

import aq.CoroutineScope;
import dp.Unit;
import e2.c1_2;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.feature.notebook.f0_2;
import app.auth3.r7_2;
import qp.Function2;

public final class UpdateUnlockStateAction extends SuspendLambda implements Function2 {
    public final f0_2 progress;
    public final c1_2 unlockedState;

    public UpdateUnlockStateAction(f0_2 progress, c1_2 unlockedState, Continuation completion) {
        super(2, completion);
        this.progress = progress;
        this.unlockedState = unlockedState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateUnlockStateAction(this.progress, this.unlockedState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UpdateUnlockStateAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        boolean unlocked = false;
        // The first bound is strict and the second inclusive. For example, h()=3 with i()=50
        // unlocks, while h()=2 or i()=49 does not. i() is called only when h() passes.
        if (this.progress.h() > 2) {
            if (this.progress.i() >= 50) {
                unlocked = true;
            }
        }
        // Written on every run, so a false result overwrites an earlier true.
        this.unlockedState.setValue(Boolean.valueOf(unlocked));
        return Unit.INSTANCE;
    }
}
