/*
 * Holds the resume state of NotebookRepositoryImpl.syncCategories: the step label and the resumed
 * value, and it calls back into that method when the coroutine resumes.
 */
package app.notebook;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendAccountRepositoryCState extends ContinuationImpl {
    public int label;
    public Object result;
    public final NotebookRepositoryImpl repository;

    public SuspendAccountRepositoryCState(NotebookRepositoryImpl notebookRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = notebookRepositoryImpl;
    }

    /**
     * Records the resumed value, then hands this object back to syncCategories as its
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncCategories(null, null, this);
    }
}
