/*
 * Continuation that holds the result and label of the suspending run call on its scope. Each
 * resume stores the result, marks the label and re-enters run with a null first argument and
 * itself as the continuation.
 */
package app.coroutines;

import app.ui3.SuspendCallScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCallScope this$0;

    public SuspendCallWrapper(SuspendCallScope suspendCallScope, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendCallScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the resumed call that it is continuing, not starting.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
