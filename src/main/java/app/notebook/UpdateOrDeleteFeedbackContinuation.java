/*
 * Holds the suspended state of FeedbackRepositoryImpl.updateOrDeleteFeedback. invokeSuspend keeps
 * the value delivered on resumption and re-enters updateOrDeleteFeedback, with null for both
 * arguments and this object as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class UpdateOrDeleteFeedbackContinuation extends ContinuationImpl {

    public final FeedbackRepositoryImpl repository;

    public Object result;

    public int label;

    public UpdateOrDeleteFeedbackContinuation(FeedbackRepositoryImpl feedbackRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = feedbackRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateOrDeleteFeedback(null, null, this);
    }
}
