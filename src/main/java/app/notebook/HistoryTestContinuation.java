/*
 * Holds the resumption state for HistoryRepositoryImpl.insertGoetheTest. When resumed it saves the
 * incoming value in result and re-enters insertGoetheTest, with a null entity and this object as
 * the continuation.
 */
package app.notebook;

import com.belmevex.faztaa.data.models.HistoryGoetheTestEntity;

import hp.Continuation;
import jp.ContinuationImpl;

public final class HistoryTestContinuation extends ContinuationImpl {

    public final HistoryRepositoryImpl repository;

    public Object result;

    public int label;

    /**
     * Not assigned in this class; these slots offer room for a repository and a
     * HistoryGoetheTestEntity across a suspension.
     */
    public HistoryRepositoryImpl savedRepository;

    public HistoryGoetheTestEntity savedEntity;

    public HistoryTestContinuation(HistoryRepositoryImpl historyRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = historyRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.insertGoetheTest(null, this);
    }
}
