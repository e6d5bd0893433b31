/*
 * Holds the resumption state for HistoryRepositoryImpl.getHistoryByWord. When resumed it records
 * the incoming value in result and re-enters getHistoryByWord, passing a null word argument and
 * itself as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class GetHistoryByWordContinuation extends ContinuationImpl {

    public final HistoryRepositoryImpl repository;

    public Object result;

    public int label;

    public GetHistoryByWordContinuation(HistoryRepositoryImpl historyRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = historyRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getHistoryByWord(null, this);
    }
}
