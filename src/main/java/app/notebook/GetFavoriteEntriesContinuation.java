/*
 * Holds the resumption state for NotebookRepositoryImpl.getFavoriteEntries. invokeSuspend records
 * the delivered value and calls getFavoriteEntries again, with false for its boolean argument and
 * itself as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class GetFavoriteEntriesContinuation extends ContinuationImpl {

    public final NotebookRepositoryImpl repository;

    public Object result;

    public int label;

    public GetFavoriteEntriesContinuation(NotebookRepositoryImpl notebookRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = notebookRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getFavoriteEntries(false, this);
    }
}
