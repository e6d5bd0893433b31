/*
 * Coroutine body that writes the int it is given into SearchViewModel.selectedIndex.
 */
package app.ui.screens2;

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

import dp.Unit;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.r7_2;
import qp.Function2;

public final class SearchIndexUpdater extends SuspendLambda implements Function2 {
    /**
     * Set by create before invokeSuspend reads it. An instance built by the constructor alone
     * keeps the default 0.
     */
    public int index;
    public final SearchViewModel viewModel;

    public SearchIndexUpdater(SearchViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * Unlike the other actions here, create treats its first value as a Number and stores it in
     * index. invoke must therefore be given a Number; for example, invoke(3, c) sets selectedIndex
     * to 3.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        SearchIndexUpdater searchindexupdater = new SearchIndexUpdater(this.viewModel, completion);
        searchindexupdater.index = ((Number) value).intValue();
        return searchindexupdater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SearchIndexUpdater) create(((Number) p1).intValue(), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        this.viewModel.selectedIndex = this.index;
        return Unit.INSTANCE;
    }
}
