/*
 * Coroutine body that calls an optional no-argument action. A present action runs once and the
 * body completes with Unit; a null action is skipped and the body completes with null. The
 * action's own return value is discarded in both cases.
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

public final class NullableActionUnitLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Function0 action;

    public NullableActionUnitLambda(Function0 function0, Continuation completion) {
        super(2, completion);
        this.action = function0;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new NullableActionUnitLambda(this.action, completion);
    }

    @Override
    public final Object invoke(Object t, Object completion) {
        return ((NullableActionUnitLambda) create((CoroutineScope) t, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the failure is rethrown here and the action
        // never runs.
        ResultKt.throwOnFailure(obj);
        Function0 function0 = this.action;
        // Only whether an action is present decides between Unit and null; what the action returns
        // has no effect.
        if (function0 != null) {
            function0.invoke();
            return Unit.INSTANCE;
        }
        return null;
    }
}
