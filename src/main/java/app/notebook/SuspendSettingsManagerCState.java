/*
 * Holds the resume state of ShareNotebookRepositoryImpl.fetchShareCategories: the step label, the
 * resumed value and three saved locals, and it re-enters that method when resumed.
 */
package app.notebook;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSettingsManagerCState extends ContinuationImpl {
    public int label;
    // locals kept across the suspension point
    public Object spilledObject;
    public String spilledFirst;
    public String spilledSecond;
    public Object result;
    public final ShareNotebookRepositoryImpl repository;

    public SuspendSettingsManagerCState(ShareNotebookRepositoryImpl shareNotebookRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = shareNotebookRepositoryImpl;
    }

    /**
     * Saves the resumed value first, then passes this object back to fetchShareCategories.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchShareCategories(null, null, this);
    }
}
