package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

/**
 * Continuation for ShareNotebookRepositoryImpl.postShareNotebookAction; it keeps the resumed
 * result and the label of the suspension point.
 */
public final class PostShareNotebookActionContinuation extends ContinuationImpl {

    public final ShareNotebookRepositoryImpl repository;

    public Object result;

    public int label;

    public PostShareNotebookActionContinuation(ShareNotebookRepositoryImpl shareNotebookRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = shareNotebookRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null arguments, because the repository method restores its real state
        // from this object.
        return this.repository.postShareNotebookAction(null, null, this);
    }
}
