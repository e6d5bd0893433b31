/*
 * Holds the resume state of GoetheRepositoryImpl.saveTestHistory: its step label and resumed
 * value, and it re-enters that method on each resumption.
 */
package app.notebook;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendNetworkRequestsEState extends ContinuationImpl {
    public int label;
    public Object result;
    public final GoetheRepositoryImpl repository;

    public SuspendNetworkRequestsEState(GoetheRepositoryImpl goetheRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = goetheRepositoryImpl;
    }

    /**
     * Stores the value the coroutine resumed with before calling saveTestHistory again with this
     * object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveTestHistory(null, null, this);
    }
}
