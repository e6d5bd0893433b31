/*
 * Holds the resume state of ShareNotebookRepositoryImpl.fetchSharedNotebooks: the step label and
 * the value the coroutine resumed with, and it re-enters that method when resumed.
 */
package app.notebook;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSettingsManagerEState extends ContinuationImpl {
    public int label;
    public Object result;
    public final ShareNotebookRepositoryImpl repository;

    public SuspendSettingsManagerEState(ShareNotebookRepositoryImpl shareNotebookRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = shareNotebookRepositoryImpl;
    }

    /**
     * Saves the resumed value first, then passes this object back to fetchSharedNotebooks as its
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchSharedNotebooks(null, null, null, null, this);
    }
}
