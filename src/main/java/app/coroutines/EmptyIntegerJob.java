/*
 * Coroutine body that ignores the list it is invoked with and completes with the Integer 1. invoke
 * skips create, builds a new job straight from the continuation and returns invokeSuspend's
 * result, so the caller receives 1 for any list, empty or not.
 */
package app.coroutines;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmptyIntegerJob extends SuspendLambda implements Function2 {
    public EmptyIntegerJob(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmptyIntegerJob(completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        List list = (List) value;
        Continuation completion = (Continuation) continuation;
        return new EmptyIntegerJob(completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return new Integer(1);
    }
}
