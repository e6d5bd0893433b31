/*
 * Holds the resumption state for NotebookRepositoryImpl.getCategoriesByIds. invokeSuspend stores
 * the value delivered on resumption and calls getCategoriesByIds again, with a null id argument
 * and itself as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class GetCategoriesByIdsContinuation extends ContinuationImpl {

    public final NotebookRepositoryImpl repository;

    public Object result;

    public int label;

    public GetCategoriesByIdsContinuation(NotebookRepositoryImpl notebookRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = notebookRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCategoriesByIds(null, this);
    }
}
