/*
 * Continuation object that carries the state of the view model's suspending historyRepository call
 * across suspension. On resume it stores the result, marks the label and calls historyRepository
 * again with itself, so that call picks up where it stopped.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public Object result;
    public SearchViewModel state;
    public int label;
    public final SearchViewModel this$0;

    public SearchContinuation(SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the resumed call that it is continuing, not starting.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.historyRepository(this.this$0, this);
    }
}
