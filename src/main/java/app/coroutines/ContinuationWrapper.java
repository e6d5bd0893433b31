/*
 * Holds the resume state for a call to holder.load: on resumption it saves the incoming result,
 * sets the sign bit of label while keeping its other bits, and calls load again with itself.
 */
package app.coroutines;

import hp.Continuation;
import jp.ContinuationImpl;
import app.ui3.ComposeStateHolder;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComposeStateHolder holder;

    public ContinuationWrapper(ComposeStateHolder holder, Continuation continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label = label | Integer.MIN_VALUE;
        return this.holder.load(null, this);
    }
}
