/*
 * Holds the state of a suspended PagerState.settleOffset call, namely the pager, the offset and
 * the last result, and on resumption re-enters settleOffset with this frame.
 */
package app.ui.compose3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OffsetContinuation extends ContinuationImpl {
    public PagerState pagerState;
    public float offset;
    public Object result;
    public final PagerState this$0;
    public int label;

    public OffsetContinuation(PagerState pagerState, Continuation continuation) {
        super(continuation);
        this.this$0 = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so settleOffset takes its state from this frame instead
        // of the placeholder 0 and 0.0f arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.settleOffset(0, 0.0f, this);
    }
}
