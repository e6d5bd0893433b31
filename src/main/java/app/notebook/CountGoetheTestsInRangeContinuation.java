/*
 * Holds the resumption state for HistoryRepositoryImpl.countGoetheTestsInRange. On resume it
 * stores the delivered value and calls countGoetheTestsInRange again, with zeros for its three
 * numeric arguments and itself as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class CountGoetheTestsInRangeContinuation extends ContinuationImpl {

    public final HistoryRepositoryImpl repository;

    public Object result;

    public int label;

    public CountGoetheTestsInRangeContinuation(HistoryRepositoryImpl historyRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = historyRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.countGoetheTestsInRange(0, 0, 0, this);
    }
}
