/*
 * Holds the resumption state for NotebookRepositoryImpl.getEntriesByLocalCategory. invokeSuspend
 * saves the delivered value and calls getEntriesByLocalCategory again, with a zero category
 * argument and this object as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class GetEntriesByLocalCategoryContinuation extends ContinuationImpl {

    public final NotebookRepositoryImpl repository;

    public Object result;

    public int label;

    public GetEntriesByLocalCategoryContinuation(NotebookRepositoryImpl notebookRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = notebookRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getEntriesByLocalCategory(0, this);
    }
}
