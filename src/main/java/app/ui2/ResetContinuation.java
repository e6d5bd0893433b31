/*
 * Coroutine body holding a NewsBottomSheet. Its only work is to call
 * NewsBottomSheet.showEmptyState on that sheet and return Unit; nothing suspends. invoke goes
 * through create, which makes a new instance for the same owner, and then runs it at once.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.auth3.r7_2;

public final class ResetContinuation extends SuspendLambda implements Function2 {
    public final NewsBottomSheet owner;

    public ResetContinuation(NewsBottomSheet newsBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.owner = newsBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Only owner and the new continuation are passed on; the scope in obj is dropped.
        return new ResetContinuation(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        // This is the sole effect of running this coroutine, and it happens on each run.
        NewsBottomSheet.showEmptyState(this.owner);
        return Unit.INSTANCE;
    }
}
