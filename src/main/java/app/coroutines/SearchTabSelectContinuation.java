/*
 * Coroutine body that switches the search view model's primary tab state to the given filter. It
 * reads the current ItemTabOptionSelectedState and writes a new one only when the tab differs, so
 * reselecting the active tab produces no state update. invoke creates a copy and runs it at once.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

import continuation.Continuation2;
import core.UnitValue;
import functions.BinaryFunction;
import scope.TaskScope;
import state.MutableValue;
import support.ResultChecks;
import suspending.SuspendBlock;
import suspension.SuspendMarker;

public final class SearchTabSelectContinuation extends SuspendBlock implements BinaryFunction {
    public final SearchFilter tab;
    public final SearchViewModel viewModel;

    public SearchTabSelectContinuation(SearchFilter tab, SearchViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.tab = tab;
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(result);
        SearchViewModel vm = viewModel;
        SearchFilter tabSelected = ((ItemTabOptionSelectedState) vm.searchTabState.getValue()).tabSelected;
        // The tabs are compared by reference. On a match the method returns without calling
        // setValue, so observers see no new state object.
        if (tab == tabSelected) {
            return UnitValue.INSTANCE;
        }
        MutableValue state = vm.searchTabState;
        state.setValue(new ItemTabOptionSelectedState(tab));
        return UnitValue.INSTANCE;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new SearchTabSelectContinuation(tab, viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SearchTabSelectContinuation) create((TaskScope) p1, (Continuation2) p2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
