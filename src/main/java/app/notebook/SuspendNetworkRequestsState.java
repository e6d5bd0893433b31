/*
 * Holds the resume state of GoetheRepositoryImpl.getGoetheSkills: its step label and resumed
 * value, and it re-enters that method on each resumption.
 */
package app.notebook;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendNetworkRequestsState extends ContinuationImpl {
    public int label;
    public Object result;
    public final GoetheRepositoryImpl repository;

    public SuspendNetworkRequestsState(GoetheRepositoryImpl goetheRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = goetheRepositoryImpl;
    }

    /**
     * Stores the value the coroutine resumed with before calling getGoetheSkills again with this
     * object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.getGoetheSkills(null, 0, 0, this);
    }
}
