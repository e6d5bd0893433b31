/*
 * Holds the resumption state for FeedbackRepositoryImpl.searchFeedback. invokeSuspend saves the
 * delivered value and re-enters searchFeedback with null, zero, null, null and this object as the
 * continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class SearchFeedbackContinuation extends ContinuationImpl {

    public final FeedbackRepositoryImpl repository;

    public Object result;

    public int label;

    public SearchFeedbackContinuation(FeedbackRepositoryImpl feedbackRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = feedbackRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.searchFeedback(null, 0, null, null, this);
    }
}
