/*
 * Holds the resumption state for NotebookRepositoryImpl.getSyncTime. On resume it keeps the
 * delivered value in result and calls getSyncTime again, with null for both arguments and itself
 * as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class GetSyncTimeContinuation extends ContinuationImpl {

    public final NotebookRepositoryImpl repository;

    public Object result;

    public int label;

    public GetSyncTimeContinuation(NotebookRepositoryImpl notebookRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = notebookRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getSyncTime(null, null, this);
    }
}
