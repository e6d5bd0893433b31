/*
 * Coroutine body that builds a CountdownCoroutine from the game view model and the three captured
 * states, then passes it to s7_2.i. The body returns Unit right after handing the job over.
 */
package app.ui.screens2;

import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel;

import aq.CoroutineScope;
import dp.Unit;
import e2.a1_2;
import e2.c1_2;
import e2.o3_2;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.r7_2;
import app.auth3.s7_2;
import qp.Function2;

public final class StartGameMatchAction extends SuspendLambda implements Function2 {
    /**
     * Captured at construction and carried across create, so the countdown is handed to this scope
     * and not to the scope passed into invoke.
     */
    public final CoroutineScope scope;
    public final GameMatchViewModel gameViewModel;
    public final a1_2 firstState;
    public final o3_2 secondState;
    public final c1_2 thirdState;

    public StartGameMatchAction(CoroutineScope scope, GameMatchViewModel gameViewModel, a1_2 firstState, o3_2 secondState, c1_2 thirdState, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.gameViewModel = gameViewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartGameMatchAction(this.scope, this.gameViewModel, this.firstState, this.secondState, this.thirdState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartGameMatchAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        CountdownCoroutine countdownJob = new CountdownCoroutine(this.gameViewModel, this.firstState, this.secondState, this.thirdState, null);
        s7_2.i(this.scope, null, 0, countdownJob, 3);
        return Unit.INSTANCE;
    }
}
