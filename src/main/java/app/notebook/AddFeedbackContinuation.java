/*
 * Holds the suspended state of FeedbackRepositoryImpl.addFeedback: the repository, the value
 * delivered on resumption and a step label. invokeSuspend records that value and calls addFeedback
 * again with two null arguments and itself as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class AddFeedbackContinuation extends ContinuationImpl {

    public final FeedbackRepositoryImpl repository;

    public Object result;

    public int label;

    public AddFeedbackContinuation(FeedbackRepositoryImpl feedbackRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = feedbackRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.addFeedback(null, null, this);
    }
}
