/*
 * Coroutine body that calls selectLanguage on the SearchViewModel with "de". invoke builds a fresh
 * instance through create, which keeps only the view model, and runs invokeSuspend at once.
 */
package app.search.ui;

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SearchLanguageCoroutine extends SuspendLambda implements Function2 {

    public final SearchViewModel searchViewModel;

    public SearchLanguageCoroutine(SearchViewModel searchViewModel, Continuation continuation) {

        super(2, continuation);
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new SearchLanguageCoroutine(this.searchViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The first argument must be a CoroutineScope or the cast throws ClassCastException, even
        // though create ignores it.
        return ((SearchLanguageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);
        SearchViewModel searchViewModel = this.searchViewModel;

        // The language is fixed: whatever scope or arguments come in, every run selects "de".
        String lang = "de";

        searchViewModel.selectLanguage(lang);

        return Unit.INSTANCE;
    }
}
