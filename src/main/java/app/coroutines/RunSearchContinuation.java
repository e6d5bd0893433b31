/*
 * Continuation object for SearchViewModel.runSearch that carries the search's suspended state.
 * Each resume records the passed result, sets the sign bit of coroutineLabel and calls runSearch
 * again with this continuation, returning whatever that call returns.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunSearchContinuation extends ContinuationImpl {

    public SearchViewModel savedViewModel;

    public Object result;

    public int coroutineLabel;

    public final SearchViewModel viewModel;

    public RunSearchContinuation(SearchViewModel searchViewModel, Continuation completion) {
        super(completion);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SearchViewModel searchViewModel;
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of
        // coroutineLabel unchanged.
        this.coroutineLabel |= Integer.MIN_VALUE;
        searchViewModel = this.viewModel;
        return SearchViewModel.runSearch(searchViewModel, this);
    }
}
