/*
 * Continuation object for NotebookViewModel.deployPremiumNotebook. Resuming it records the resumed
 * value and calls that function again, passing this object.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotebookContinuation extends ContinuationImpl {
    /**
     * Plain fields with no logic in this class; they are public so that deployPremiumNotebook can
     * read and write them.
     */
    public Object cachedValue;
    public int flags;
    public Object result;
    public Object stateHolder;
    public long timestamp;
    public final NotebookViewModel viewModel;
    public NotebookViewModel viewModel2;

    public NotebookContinuation(NotebookViewModel notebookViewModel,
            Continuation continuation) {
        super(continuation);
        this.viewModel = notebookViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry, so the value is present when deployPremiumNotebook runs again.
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed
        this.flags |= Integer.MIN_VALUE;
        // The function's return value, including COROUTINE_SUSPENDED, is passed back unchanged.
        return NotebookViewModel.deployPremiumNotebook(this.viewModel, this);
    }
}
