/*
 * Holds the suspended state of NotebookRepositoryImpl.editCategory. invokeSuspend records the
 * value delivered on resumption and calls editCategory again, passing null for both arguments and
 * this object as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class EditCategoryContinuation extends ContinuationImpl {

    public final NotebookRepositoryImpl repository;

    public Object result;

    public int label;

    public EditCategoryContinuation(NotebookRepositoryImpl notebookRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = notebookRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.editCategory(null, null, this);
    }
}
