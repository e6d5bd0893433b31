/*
 * Holds the resumption state for NotebookRepositoryImpl.updateCategories. When resumed it stores
 * the incoming value in result and calls updateCategories again, passing null for both arguments
 * and itself as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class UpdateCategoriesContinuation extends ContinuationImpl {

    public final NotebookRepositoryImpl repository;

    public Object result;

    public int label;

    public UpdateCategoriesContinuation(NotebookRepositoryImpl notebookRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = notebookRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateCategories(null, null, this);
    }
}
