/*
 * Runs a stored no-argument callback once when the coroutine is launched. invoke builds a fresh
 * instance through create, which passes on the same callback, and returns whatever invokeSuspend
 * returns.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallbackRunner extends SuspendLambda implements Function2 {
    public final Function0 callback;

    public CallbackRunner(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.callback = function0;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackRunner(this.callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CallbackRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Function0 function0 = this.callback;
        // A null callback is allowed: nothing runs, and the result is null instead of Unit, which
        // is the value invoke passes back.
        if (function0 != null) {
            function0.invoke();
            return Unit.INSTANCE;
        }
        return null;
    }
}
