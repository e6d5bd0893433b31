/*
 * Continuation object for PageStore.handlePointerInput: on resume it stores the result, sets the
 * sign bit of label, and calls handlePointerInput again with only this continuation, passing null
 * for the first two arguments.
 */
package app.cards;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public Object result;
    public int label;
    public v2.d_2 owner;
    public g3.l0_2 store;

    protected ContinuationState() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | 0x80000000;
        return PageStore.handlePointerInput(null, null, this);
    }
}
