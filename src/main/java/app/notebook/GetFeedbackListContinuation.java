/*
 * Holds the suspended state of FeedbackRepositoryImpl.getFeedbackList. On resume it stores the
 * delivered value in result and calls getFeedbackList again, passing a null argument and this
 * object as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class GetFeedbackListContinuation extends ContinuationImpl {

    public final FeedbackRepositoryImpl repository;

    public Object result;

    public int label;

    public GetFeedbackListContinuation(FeedbackRepositoryImpl feedbackRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = feedbackRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getFeedbackList(null, this);
    }
}
