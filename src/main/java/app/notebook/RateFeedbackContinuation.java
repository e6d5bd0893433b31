/*
 * Holds the resumption state for FeedbackRepositoryImpl.rateFeedback. invokeSuspend stores the
 * delivered value in result and calls rateFeedback again, passing null for both arguments and
 * itself as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class RateFeedbackContinuation extends ContinuationImpl {

    public final FeedbackRepositoryImpl repository;

    public Object result;

    public int label;

    public RateFeedbackContinuation(FeedbackRepositoryImpl feedbackRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = feedbackRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.rateFeedback(null, null, this);
    }
}
