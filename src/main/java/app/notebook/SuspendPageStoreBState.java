/*
 * Holds the resume state of UserRepositoryImpl.verifyStatusResponse, namely the step label and the
 * resumed value, and re-enters that method on resumption.
 */
package app.notebook;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendPageStoreBState extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserRepositoryImpl repository;

    public SuspendPageStoreBState(UserRepositoryImpl userRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = userRepositoryImpl;
    }

    /**
     * The resumed value goes into result before verifyStatusResponse is called again with this
     * object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.verifyStatusResponse(null, this);
    }
}
