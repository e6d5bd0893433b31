/*
 * Coroutine body that, when run, starts an AutoScrollLoop for the given PagerState as a separate
 * coroutine in the given scope and then completes. invoke makes a fresh copy through create and
 * runs it, ignoring its first argument.
 */
package app.ui2;

import continuations.Continuation2;
import app.auth3.CoroutineLauncher;
import coroutines.ResultChecks;
import functions.Function2;
import pager.PagerState;
import runtime.Unit;
import scopes.CoroutineScope;
import suspending.SuspendLambda;

public final class LaunchCoroutine extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final PagerState host;

    public LaunchCoroutine(CoroutineScope scope, PagerState host, Continuation2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.host = host;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LaunchCoroutine(this.scope, this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((LaunchCoroutine) create(obj, (Continuation2) obj2)).invokeSuspend(unit);
        // The value returned by invokeSuspend is dropped, so invoke always hands back Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.ensureSuccess(result);
        CoroutineLauncher.launch(this.scope, null, 0, new AutoScrollLoop(this.host, null), 3);
        return Unit.INSTANCE;
    }
}
