/*
 * Holds the resumption state for FeedbackRepositoryImpl.getTopFeedback. invokeSuspend records the
 * value delivered on resumption and re-enters getTopFeedback, passing null for both arguments and
 * this object as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class GetTopFeedbackContinuation extends ContinuationImpl {

    public final FeedbackRepositoryImpl repository;

    public Object result;

    public int label;

    public GetTopFeedbackContinuation(FeedbackRepositoryImpl feedbackRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = feedbackRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getTopFeedback(null, null, this);
    }
}
