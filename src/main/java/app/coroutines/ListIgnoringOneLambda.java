/*
 * Suspending function of a List that always completes with the Integer 1. The list given to invoke
 * goes to create but is never stored, so its contents play no part in the result.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListIgnoringOneLambda extends SuspendLambda implements Function2<List, Continuation<? super Integer>, Object> {

    public ListIgnoringOneLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object t, Continuation<?> completion) {
        return new ListIgnoringOneLambda(completion);
    }

    @Override
    public final Object invoke(Object pairs, Object completion) {
        // The cast still requires a List argument; anything else throws ClassCastException.
        List list = (List) pairs;
        return ((ListIgnoringOneLambda) create(list, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new Integer(1);
    }
}
