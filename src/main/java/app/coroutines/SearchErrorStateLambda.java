/*
 * Suspending handler of a Throwable that puts the search view model's searchState into an error
 * state. create stores the throwable on the new instance, and invokeSuspend turns it into a
 * message and writes a copied VocabularySearchState through a compare-and-set loop. That way a
 * concurrent change to the state is re-read rather than overwritten.
 */
package app.coroutines;

import app.state.StatusType;
import app.state.VocabularySearchState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

public final class SearchErrorStateLambda extends SuspendLambda implements Function2<Throwable, Continuation<? super Unit>, Object> {

    /**
     * Set only by create. It is held as Object and cast back to Throwable in invokeSuspend.
     */
    public Object throwable;

    public final SearchViewModel viewModel;

    public SearchErrorStateLambda(SearchViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SearchErrorStateLambda errorStateLambda = new SearchErrorStateLambda(this.viewModel, completion);
        errorStateLambda.throwable = value;
        return errorStateLambda;
    }

    @Override
    public final Object invoke(Object t, Object completion) {
        return ((SearchErrorStateLambda) create((Throwable) t, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.throwable;
        MutableStateFlow stateFlow = this.viewModel.searchState;
        Object current;
        VocabularySearchState vocabularySearchState;
        String localizedMessage;
        // Each pass re-reads the state and rebuilds the copy with status ERROR, the message, null,
        // an empty list and false. The loop retries if another writer changed the state between
        // the read and the compare-and-set.
        do {
            current = stateFlow.getValue();
            vocabularySearchState = (VocabularySearchState) current;
            if (th != null) {
                localizedMessage = th.getLocalizedMessage();
            } else {
                localizedMessage = null;
            }
            // A null throwable and a throwable without a localized message both yield the empty
            // string, so the state never carries a null message.
            if (localizedMessage == null) {
                localizedMessage = "";
            }
            // Mask 20 keeps the third and fifth fields of the current state
        } while (!stateFlow.compareAndSet(current, VocabularySearchState.copy$default(vocabularySearchState, StatusType.ERROR, localizedMessage, null, EmptyList.INSTANCE, false, 20)));
        return Unit.INSTANCE;
    }
}
