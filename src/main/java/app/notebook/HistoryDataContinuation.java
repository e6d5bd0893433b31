/*
 * Holds the resumption state for HistoryRepositoryImpl.upsertHistory. invokeSuspend stores the
 * delivered value and calls upsertHistory again, with a null record, false and itself as the
 * continuation.
 */
package app.notebook;

import com.belmevex.faztaa.data.models.BaseHistoryData;

import hp.Continuation;
import jp.ContinuationImpl;

public final class HistoryDataContinuation extends ContinuationImpl {

    public final HistoryRepositoryImpl repository;

    public Object result;

    public int label;

    /**
     * These three slots are not assigned in this class. They offer room for a repository, a
     * BaseHistoryData and a flag across a suspension.
     */
    public HistoryRepositoryImpl savedRepository;

    public BaseHistoryData savedData;

    public boolean savedFlag;

    public HistoryDataContinuation(HistoryRepositoryImpl historyRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = historyRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.upsertHistory(null, false, this);
    }
}
