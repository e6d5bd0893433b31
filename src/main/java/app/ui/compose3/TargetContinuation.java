/*
 * Holds the state of a suspended PagerOwner.settle call and, on resumption, re-enters settle with
 * this frame and a null placeholder argument.
 */
package app.ui.compose3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ui.PagerOwner;

public final class TargetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PagerOwner this$0;

    public TargetContinuation(PagerOwner pagerOwner, Continuation continuation) {
        super(continuation);
        this.this$0 = pagerOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells settle to continue from this frame rather than start a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.settle(null, this);
    }
}
