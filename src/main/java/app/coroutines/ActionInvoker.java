/*
 * Wraps a no-argument callback as a two-argument suspend task that calls the callback exactly once
 * and then completes with Unit; it never suspends.
 */
package app.coroutines;

import aq.CoroutineScope;
import dp.Unit;
import hp.Continuation;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function0;
import qp.Function2;

public final class ActionInvoker extends SuspendLambda implements Function2 {
    public final Function0 sendEvent;

    public ActionInvoker(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.sendEvent = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation c) {
        return new ActionInvoker(this.sendEvent, c);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast, never kept; a fresh task bound to the given
        // continuation does the work, and its result is dropped in favor of Unit.
        ActionInvoker task = (ActionInvoker) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.sendEvent.invoke();
        return Unit.INSTANCE;
    }
}
