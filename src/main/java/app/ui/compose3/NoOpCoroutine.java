/*
 * A coroutine body that finishes at once with Unit and does nothing else, for callers that need a
 * scroll-scope lambda with no effect.
 */
package app.ui.compose3;

import app.flow.w1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.auth3.r7_2;

public final class NoOpCoroutine extends SuspendLambda implements Function2 {
    public NoOpCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new NoOpCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but not used; a new instance is built directly rather than through
        // create.
        w1_2 scrollScope = (w1_2) obj;
        Continuation continuation = (Continuation) obj2;
        NoOpCoroutine coroutine = new NoOpCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        return Unit.INSTANCE;
    }
}
