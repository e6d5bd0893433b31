/*
 * Runs one synchronous step that clamps a pager's current page into the valid index range for a
 * given page count, and writes the state only when the value actually changes.
 */
package app.ui.compose3;

import aq.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.auth3.r7_2;

public final class ClampPageCoroutine extends SuspendLambda implements Function2 {
    public final PagerState this$0;
    public final int $pageCount;

    public ClampPageCoroutine(PagerState pagerState, int pageCount, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pagerState;
        this.$pageCount = pageCount;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ClampPageCoroutine(this.this$0, this.$pageCount, continuation);
    }

    /**
     * The result of invokeSuspend is dropped and Unit is returned, because the body never
     * suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClampPageCoroutine coroutine = (ClampPageCoroutine) create((x_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        // With pageCount 3 and current page 5, min(2, 5) gives 2; with pageCount 0, min(-1, page)
        // gives -1 and the check below lifts it to 0.
        int i = this.$pageCount - 1;
        PagerState pagerState = this.this$0;
        // keep the current page inside [0, pageCount - 1]
        int page = Math.min(i, pagerState.getCurrentPage());
        if (page < 0) {
            page = 0;
        }
        // Skipping equal values avoids a redundant state write that could notify observers for no
        // change.
        if (page != pagerState.getCurrentPage()) {
            pagerState.currentPage.setValue(page);
        }
        return Unit.INSTANCE;
    }
}
