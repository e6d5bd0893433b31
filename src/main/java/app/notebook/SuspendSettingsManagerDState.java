/*
 * Holds the resume state of ShareNotebookRepositoryImpl.fetchShareCategoriesWithKey: the step
 * label, the resumed value and four saved locals, and it re-enters that method when resumed.
 */
package app.notebook;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSettingsManagerDState extends ContinuationImpl {
    public int label;
    // locals kept across the suspension point
    public Object spilledObject;
    public String spilledFirst;
    public String spilledSecond;
    public String spilledThird;
    public Object result;
    public final ShareNotebookRepositoryImpl repository;

    public SuspendSettingsManagerDState(ShareNotebookRepositoryImpl shareNotebookRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = shareNotebookRepositoryImpl;
    }

    /**
     * Saves the resumed value first, then passes this object back to fetchShareCategoriesWithKey.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchShareCategoriesWithKey(null, null, null, this);
    }
}
