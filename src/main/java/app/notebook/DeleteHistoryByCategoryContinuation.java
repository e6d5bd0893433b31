/*
 * Holds the resumption state for HistoryRepositoryImpl.deleteHistoryByCategory. When resumed it
 * stores the incoming value and calls deleteHistoryByCategory again, with a null category argument
 * and itself as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class DeleteHistoryByCategoryContinuation extends ContinuationImpl {

    public final HistoryRepositoryImpl repository;

    public Object result;

    public int label;

    public DeleteHistoryByCategoryContinuation(HistoryRepositoryImpl historyRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = historyRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteHistoryByCategory(null, this);
    }
}
