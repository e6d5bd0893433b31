/*
 * Holds the state of a suspended PagerState.fling call across resumption: the pager, page indices,
 * velocity and the last result. On resumption it re-enters fling with this frame.
 */
package app.ui.compose3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public int label;
    public PagerState pagerState;
    public int pageIndex;
    public int targetPage;
    public float velocity;
    public Object result;
    public final PagerState this$0;

    public FlingContinuation(PagerState pagerState, Continuation continuation) {
        super(continuation);
        this.this$0 = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call below as a resumption, so fling reuses this frame's
        // saved fields rather than its placeholder 0 and 0.0f arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fling(0, 0.0f, this);
    }
}
