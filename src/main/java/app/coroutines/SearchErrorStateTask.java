/*
 * Coroutine body that moves the search screen state into an error status. create stores its first
 * argument as the error, so each run handles the throwable it was created with. invokeSuspend then
 * publishes a copy of the search state that carries StatusType.ERROR together with the error's
 * localized message.
 */
package app.coroutines;

import app.state.GrammarSearchState;
import app.state.StatusType;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchErrorStateTask extends SuspendLambda implements Function2 {
    public final SearchViewModel $this_runCatchingSuspend;
    /**
     * Expected to hold a Throwable or null; any other type fails the cast in invokeSuspend with a
     * ClassCastException.
     */
    public Object error;

    public SearchErrorStateTask(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.$this_runCatchingSuspend = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchErrorStateTask searchErrorStateTask = new SearchErrorStateTask(this.$this_runCatchingSuspend, continuation);
        searchErrorStateTask.error = obj;
        return searchErrorStateTask;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((SearchErrorStateTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        Object message;
        GrammarSearchState grammarSearchState2;
        StatusType statusType;
        ResultKt.throwOnFailure(obj);
        Throwable throwable = (Throwable) this.error;
        SearchViewModel searchViewModel = this.$this_runCatchingSuspend;
        // Retry until the error state is written without a concurrent change in between.
        do {
            mutableStateFlow = searchViewModel.searchState;
            value = mutableStateFlow.getValue();
            GrammarSearchState grammarSearchState = (GrammarSearchState) value;
            grammarSearchState2 = (GrammarSearchState) this.$this_runCatchingSuspend.searchState.getValue();
            statusType = StatusType.ERROR;
            // A null error or a null localized message both give an empty string, so the state
            // never carries a null message; for an exception whose localized message is "timeout"
            // the state gets ERROR with "timeout".
            if (throwable == null || (message = throwable.getLocalizedMessage()) == null) {
                message = "";
            }
        } while (!mutableStateFlow.compareAndSet(value, GrammarSearchState.copy$default(grammarSearchState2, statusType, (String) message, null, null, false, 28)));
        return Unit.INSTANCE;
    }
}
