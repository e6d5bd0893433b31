/*
 * Holds the resumption state for HistoryRepositoryImpl.getGoetheTests. invokeSuspend keeps the
 * delivered value and re-enters getGoetheTests with zeros for its three numeric arguments and
 * itself as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class GetGoetheTestsContinuation extends ContinuationImpl {

    public final HistoryRepositoryImpl repository;

    public Object result;

    public int label;

    public GetGoetheTestsContinuation(HistoryRepositoryImpl historyRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = historyRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getGoetheTests(0, 0, 0, this);
    }
}
