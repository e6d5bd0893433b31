/*
 * Holds the resumption state for HistoryRepositoryImpl.countGoetheTestsOfLevel. invokeSuspend
 * keeps the delivered value in result and re-enters countGoetheTestsOfLevel with a zero level
 * argument and this object as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class CountGoetheTestsOfLevelContinuation extends ContinuationImpl {

    public final HistoryRepositoryImpl repository;

    public Object result;

    public int label;

    public CountGoetheTestsOfLevelContinuation(HistoryRepositoryImpl historyRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = historyRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.countGoetheTestsOfLevel(0, this);
    }
}
