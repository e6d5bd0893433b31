/*
 * Coroutine body that runs a stored no-argument callback, if there is one, and returns Unit.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeCallbackContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    /**
     * May be null; a null callback makes the body do nothing and still return Unit.
     */
    public final Function0 callback;

    public InvokeCallbackContinuation(Function0 function0,
            Continuation continuation) {
        super(2, continuation);
        this.callback = function0;
    }

    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        qe.r7_2.d(obj);
        // The callback's own return value is discarded.
        Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The copy gets the same callback, so each invoke runs it at most once.
        return new InvokeCallbackContinuation(this.callback, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        // A fresh copy is built through create and its body runs straight away with Unit, so
        // nothing suspends here.
        return ((InvokeCallbackContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
