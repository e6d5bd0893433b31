/*
 * Starts a new search on the search view model: it clears the pending job, error and loading,
 * records the voice flag, and, if the query changed, clears the selected word, pushes a text
 * event, stores the query, saves it to history and logs an analytics event chosen by language and
 * search type. When the query is unchanged, it may instead launch an example search on the IO
 * dispatcher.
 */
package app.coroutines;

import app.tracking.AnalyticsTracker;
import aq.CoroutineScope;
import aq.Dispatchers;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import dp.Unit;
import dq.MutableStateFlow;
import app.multi.ViewModelKt;
import hp.Continuation;
import jp.SuspendLambda;
import app.auth3.BuildersKt;
import app.auth3.ResultKt;
import qp.Function2;
import xo.Intrinsics;
import y3.TextFieldValue;
import z.TextRangeKt;

public final class SearchRunner extends SuspendLambda implements Function2 {
    public final SearchViewModel viewModel;
    public final boolean voiceEnabled;
    public final String query;

    public SearchRunner(SearchViewModel searchViewModel, boolean z, String string, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.voiceEnabled = z;
        this.query = string;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchRunner(viewModel, voiceEnabled, query, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchRunner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final SearchViewModel searchViewModel = this.viewModel;
        // searchJob is cleared before anything else; the error and loading resets below each retry
        // compare-and-set until the new value sticks.
        searchViewModel.searchJob = null;
        MutableStateFlow errorState;
        Object currentError;
        do {
            errorState = searchViewModel.errorState;
            currentError = errorState.getValue();
        } while (!errorState.compareAndSet(currentError, null));
        MutableStateFlow loadingState;
        Object currentLoading;
        do {
            loadingState = searchViewModel.loadingState;
            currentLoading = loadingState.getValue();
        } while (!loadingState.compareAndSet(currentLoading, Boolean.FALSE));
        // The flag is copied onto the view model as well as kept locally for the repeat-query
        // check below.
        boolean voiceEnabled = searchViewModel.voiceEnabled = this.voiceEnabled;
        final MutableStateFlow queryState = searchViewModel.queryState;
        String currentQuery = (String) queryState.getValue();
        final String query = this.query;
        // Same query as already held: nothing else is reset or logged, and the example search
        // starts only when voiceEnabled is true.
        if (Intrinsics.areEqual(currentQuery, query)) {
            if (voiceEnabled) {
                try {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), Dispatchers.IO, 0, new SearchExamplesTask(searchViewModel, null), 2);
                } catch (IllegalArgumentException ignored) {
                    // a failed launch only skips the example search
                }
            }
            return Unit.INSTANCE;
        }
        MutableStateFlow selectedWordState;
        Object currentWord;
        do {
            selectedWordState = searchViewModel.selectedWordState;
            currentWord = selectedWordState.getValue();
        } while (!selectedWordState.compareAndSet(currentWord, null));
        // Both branches yield the query length, so the cursor sits at the end; for "hello" it is a
        // collapsed range 5..5, and for an empty query 0..0.
        int cursor = query.length() != 0 ? query.length() : 0;
        TextFieldValue textFieldValue = new TextFieldValue(query, TextRangeKt.TextRange(cursor, cursor), 4);
        // trySend does not suspend and its result is ignored, so if the channel cannot accept the
        // value the event is simply dropped.
        searchViewModel.searchEvents.trySend(textFieldValue);
        Object previousQuery;
        do {
            previousQuery = queryState.getValue();
        } while (!queryState.compareAndSet(previousQuery, query));
        searchViewModel.historyRepository.saveHistory(query, "query");
        // Event choice: search type 1 logs "search_example" and 2 logs "search_grammar" for any
        // language; the image event needs type 5 when the language is "vi" and type 4 otherwise,
        // so "vi" with type 4 logs nothing.
        boolean isVietnamese = Intrinsics.areEqual(searchViewModel.getCurrentLanguage(), "vi");
        int searchType = searchViewModel.searchType;
        AnalyticsTracker tracker;
        String eventName;
        if (isVietnamese) {
            if (searchType == 1) {
                tracker = AnalyticsTracker.Companion.getInstance();
                eventName = "search_example";
            } else if (searchType == 2) {
                tracker = AnalyticsTracker.Companion.getInstance();
                eventName = "search_grammar";
            } else {
                // Any other type returns without logging, after the query and history save have
                // already happened.
                if (searchType != 5) {
                    return Unit.INSTANCE;
                }
                tracker = AnalyticsTracker.Companion.getInstance();
                eventName = "search_image";
            }
        } else if (searchType == 1) {
            tracker = AnalyticsTracker.Companion.getInstance();
            eventName = "search_example";
        } else if (searchType == 2) {
            tracker = AnalyticsTracker.Companion.getInstance();
            eventName = "search_grammar";
        } else {
            if (searchType != 4) {
                return Unit.INSTANCE;
            }
            tracker = AnalyticsTracker.Companion.getInstance();
            eventName = "search_image";
        }
        tracker.logEvent("search", eventName);
        return Unit.INSTANCE;
    }
}
