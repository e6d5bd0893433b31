/*
 * Holds the resumption state for NotebookRepositoryImpl.getEntriesPage. invokeSuspend stores the
 * delivered value and calls getEntriesPage again, with null and two zero numeric arguments and
 * itself as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class GetEntriesPageContinuation extends ContinuationImpl {

    public final NotebookRepositoryImpl repository;

    public Object result;

    public int label;

    public GetEntriesPageContinuation(NotebookRepositoryImpl notebookRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = notebookRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getEntriesPage(null, 0, 0, this);
    }
}
