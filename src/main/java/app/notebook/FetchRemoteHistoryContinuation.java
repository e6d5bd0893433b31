/*
 * Holds the resumption state for HistoryRepositoryImpl.fetchRemoteHistory. On resume it keeps the
 * delivered value in result and calls fetchRemoteHistory again, with three null arguments and this
 * object as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class FetchRemoteHistoryContinuation extends ContinuationImpl {

    public final HistoryRepositoryImpl repository;

    public Object result;

    public int label;

    public FetchRemoteHistoryContinuation(HistoryRepositoryImpl historyRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = historyRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchRemoteHistory(null, null, null, this);
    }
}
