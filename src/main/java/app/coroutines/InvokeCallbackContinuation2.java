/*
 * Coroutine body that runs a stored no-argument callback once and completes with the unit value. A
 * null callback is allowed and is simply skipped. invoke builds a fresh instance through create,
 * copying the callback, and runs it straight away, so this body has no suspension point.
 */
package app.coroutines;

import continuation.Continuation2;
import core.UnitValue;
import functions.BinaryFunction;
import functions.NoArgFunction;
import scope.TaskScope;
import support.ResultChecks;
import suspending.SuspendBlock;
import suspension.SuspendMarker;

public final class InvokeCallbackContinuation2 extends SuspendBlock implements BinaryFunction {
    public final NoArgFunction callback;

    public InvokeCallbackContinuation2(NoArgFunction callback, Continuation2 completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public Object invokeSuspend(Object result) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed incoming result is thrown here, before the callback can run.
        ResultChecks.throwIfFailure(result);
        NoArgFunction action = callback;
        if (action != null) {
            action.invoke();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new InvokeCallbackContinuation2(callback, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((InvokeCallbackContinuation2) create((TaskScope) p1, (Continuation2) p2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
