/*
 * Coroutine body that does nothing but rethrow a failed resume result and finish with Unit.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmptySuspendTask extends SuspendLambda implements Function2 {

    public EmptySuspendTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptySuspendTask(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds the new instance directly instead of going through create; the first argument is
        // ignored either way.
        new EmptySuspendTask((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is thrown here; any other result is ignored.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
