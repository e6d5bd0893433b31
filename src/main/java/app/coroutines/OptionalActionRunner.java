/*
 * Coroutine body that runs an optional no-argument action once. invoke creates a fresh instance
 * and returns the result of invokeSuspend, which is Unit when the action ran and null when there
 * was no action.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionalActionRunner extends SuspendLambda implements Function2 {
    /**
     * Nullable; a null action is skipped without error.
     */
    public final Function0 $action;

    public OptionalActionRunner(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OptionalActionRunner(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OptionalActionRunner) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Function0 function0 = this.$action;
        Unit unit;
        if (function0 != null) {
            // Any exception thrown by the action propagates out of invokeSuspend.
            function0.invoke();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
