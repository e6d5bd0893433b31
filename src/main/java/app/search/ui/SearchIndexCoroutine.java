/*
 * Coroutine body that receives an int and writes it to the SearchViewModel's currentIndex. invoke
 * unboxes the argument, create stores it in a new instance's index field, and invokeSuspend copies
 * that field into the view model.
 */
package app.search.ui;

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SearchIndexCoroutine extends SuspendLambda implements Function2 {

    public int index;

    public final SearchViewModel searchViewModel;

    public SearchIndexCoroutine(SearchViewModel searchViewModel, Continuation continuation) {

        super(2, continuation);
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        SearchIndexCoroutine searchIndexCoroutine = new SearchIndexCoroutine(this.searchViewModel, continuation);
        // Any Number is accepted and truncated by intValue; a non-Number throws
        // ClassCastException.
        searchIndexCoroutine.index = ((Number) obj).intValue();
        return searchIndexCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((SearchIndexCoroutine) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);
        SearchViewModel searchViewModel = this.searchViewModel;
        // For example, invoke(4, continuation) gives a new instance with index 4, so currentIndex
        // becomes 4.
        searchViewModel.currentIndex = this.index;
        return Unit.INSTANCE;
    }
}
