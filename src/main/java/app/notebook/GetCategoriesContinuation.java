/*
 * Holds the suspended state of NotebookRepositoryImpl.getCategories. invokeSuspend stores the
 * delivered value in result and calls getCategories again, with null for both arguments and itself
 * as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class GetCategoriesContinuation extends ContinuationImpl {

    public final NotebookRepositoryImpl repository;

    public Object result;

    public int label;

    public GetCategoriesContinuation(NotebookRepositoryImpl notebookRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = notebookRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCategories(null, null, this);
    }
}
