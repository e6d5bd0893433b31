/*
 * Coroutine body that invokes an optional no-argument callback once. A failure result passed in is
 * rethrown first, and create pairs the stored callback with the new continuation for each run.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OptionalActionRunner2 extends SuspendLambda implements Function2 {
    public final Function0 $callback;

    public OptionalActionRunner2(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OptionalActionRunner2(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OptionalActionRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Function0 function0 = this.$callback;
        // Runs the callback and returns Unit when it is non-null. Otherwise nothing is called, and
        // the returned value is null instead of Unit.
        if (function0 != null) {
            function0.invoke();
            return Unit.INSTANCE;
        }
        return null;
    }
}
