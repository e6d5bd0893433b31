/*
 * A coroutine body, invoked with a Throwable, that moves the SearchViewModel's exampleState to
 * ERROR with the throwable's localized message. create stores the throwable in L$0 and
 * invokeSuspend reads it back, so they must run in that order. invoke does both and always returns
 * Unit.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import app.state.ExampleSearchState;
import app.state.StatusType;
import dp.Unit;
import dq.MutableStateFlow;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;

public final class SearchErrorHandler extends SuspendLambda implements Function2 {
    public Object L$0;
    public final SearchViewModel $viewModel;

    public SearchErrorHandler(SearchViewModel searchViewModel, Continuation completion) {
        super(2, completion);
        this.$viewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SearchErrorHandler searchErrorHandler = new SearchErrorHandler(this.$viewModel, completion);
        // L$0 holds the error being reported, and it may be null.
        searchErrorHandler.L$0 = value;
        return searchErrorHandler;
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        SearchErrorHandler searchErrorHandler = (SearchErrorHandler) create((Throwable) error, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        searchErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Throwable cause = (Throwable) this.L$0;
        MutableStateFlow mutableStateFlow = this.$viewModel.exampleState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            ExampleSearchState exampleSearchState = (ExampleSearchState) value;
            String message;
            // A null throwable and a null localized message both become "", so this path never
            // stores a null message.
            if (cause != null) {
                message = cause.getLocalizedMessage();
            } else {
                message = null;
            }
            if (message == null) {
                message = "";
            }
            // When another writer changed exampleState between getValue and compareAndSet, the
            // copy is rebuilt from the newer value and tried again.
            if (mutableStateFlow.compareAndSet(value, ExampleSearchState.copy(exampleSearchState, StatusType.ERROR, message, null, null, false, 28))) {
                return Unit.INSTANCE;
            }
        }
    }
}
