/*
 * Coroutine body that passes a new SearchListsLoader, built from the captured SearchViewModel and
 * four e2.c1_2 holders, to s7_2.i. It does this together with the scope captured at construction
 * and the dispatcher aq.g0_2.c, then returns Unit. create copies every captured value into a new
 * instance, and invoke creates one and runs it at once.
 */
package app.ui2;

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.auth3.r7_2;
import app.auth3.s7_2;

public final class SearchContinuation extends SuspendLambda implements Function2 {
    /**
     * Taken from the constructor; the scope passed to invoke is not used in its place.
     */
    public final CoroutineScope scope;
    public final SearchViewModel searchViewModel;
    public final e2.c1_2 itemsFlow;
    public final e2.c1_2 queryFlow;
    public final e2.c1_2 loadingFlow;
    public final e2.c1_2 errorFlow;

    public SearchContinuation(CoroutineScope coroutineScope, SearchViewModel searchViewModel, e2.c1_2 mutableState, e2.c1_2 mutableState2, e2.c1_2 mutableState3, e2.c1_2 mutableState4, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.searchViewModel = searchViewModel;
        this.itemsFlow = mutableState;
        this.queryFlow = mutableState2;
        this.loadingFlow = mutableState3;
        this.errorFlow = mutableState4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // All four holders are passed on unchanged, so the loader started by the new instance
        // works on the same holders.
        return new SearchContinuation(this.scope, this.searchViewModel, this.itemsFlow, this.queryFlow, this.loadingFlow, this.errorFlow, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        gq.c_2 dispatcher = aq.g0_2.c;
        // The loader receives null as its continuation.
        s7_2.i(this.scope, dispatcher, 0, new SearchListsLoader(this.searchViewModel, this.itemsFlow, this.queryFlow, this.loadingFlow, this.errorFlow, null), 2);
        return Unit.INSTANCE;
    }
}
