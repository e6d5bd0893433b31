/*
 * Selects a search tab on the view model, writing a new ItemTabOptionSelectedState into tabState
 * only when the requested filter differs from the current one.
 */
package app.coroutines;

import aq.CoroutineScope;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import dp.Unit;
import e2.MutableState;
import hp.Continuation;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;

public final class TabSelector extends SuspendLambda implements Function2 {
    /**
     * Filter to select; copied unchanged into every fresh task made by create.
     */
    public final SearchFilter tab;
    public final SearchViewModel viewModel;

    public TabSelector(SearchFilter searchFilter, SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.tab = searchFilter;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TabSelector(this.tab, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TabSelector task = (TabSelector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final SearchViewModel searchViewModel = this.viewModel;
        // Assumes tabState already holds a non-null state; reading tab from null would throw.
        SearchFilter currentTab = ((ItemTabOptionSelectedState) searchViewModel.tabState.getValue()).tab;
        SearchFilter searchFilter = this.tab;
        // Reference comparison; when the same filter is picked again nothing is written and the
        // existing state object stays in place.
        if (searchFilter != currentTab) {
            final MutableState tabState = searchViewModel.tabState;
            tabState.setValue(new ItemTabOptionSelectedState(searchFilter));
        }
        return Unit.INSTANCE;
    }
}
