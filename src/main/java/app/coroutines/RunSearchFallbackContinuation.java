/*
 * Continuation for SearchViewModel.runSearchFallback. On each resume it keeps the passed result,
 * sets the highest bit of coroutineLabel and re-enters runSearchFallback with itself, returning
 * whatever that call returns.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunSearchFallbackContinuation extends ContinuationImpl {

    public SearchViewModel savedViewModel;

    public Object result;

    public int coroutineLabel;

    public final SearchViewModel viewModel;

    public RunSearchFallbackContinuation(SearchViewModel searchViewModel, Continuation completion) {
        super(completion);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SearchViewModel searchViewModel;
        this.result = result;
        // Setting bit 31 leaves the lower bits intact; for example, 2 becomes 0x80000002.
        this.coroutineLabel |= Integer.MIN_VALUE;
        searchViewModel = this.viewModel;
        return SearchViewModel.runSearchFallback(searchViewModel, this);
    }
}
