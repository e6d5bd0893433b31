/*
 * Coroutine body bound to a NewsBottomSheet that only calls NewsBottomSheet.showEmptyState on it
 * and returns Unit without suspending. create builds a fresh instance for the same owner, and
 * invoke creates one and runs it straight away with Unit as the result.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.auth3.r7_2;

public final class RefreshContinuation extends SuspendLambda implements Function2 {
    public final NewsBottomSheet owner;

    public RefreshContinuation(NewsBottomSheet newsBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.owner = newsBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored; only owner is carried into the new instance.
        return new RefreshContinuation(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        // The empty state is shown every time this runs, regardless of the value passed in.
        NewsBottomSheet.showEmptyState(this.owner);
        return Unit.INSTANCE;
    }
}
