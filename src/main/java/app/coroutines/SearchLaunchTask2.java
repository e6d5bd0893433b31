/*
 * Coroutine body that starts four search loads in the scope it was created with: word categories,
 * example categories, search data and images. Each load is started through qe.s7_2.a, and the
 * returned object receives a SearchCallback through J0, with codes 12 to 15 in that order. The
 * body itself does not suspend, so it returns Unit once all four have been started.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.screens2.SearchCallback;

public final class SearchLaunchTask2 extends SuspendLambda implements Function2 {
    /**
     * Set only by create, to the CoroutineScope argument; invokeSuspend casts it back to start the
     * four loads.
     */
    public Object L$0;
    public final SearchViewModel this$0;

    public SearchLaunchTask2(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchLaunchTask2 searchLaunchTask2 = new SearchLaunchTask2(this.this$0, continuation);
        searchLaunchTask2.L$0 = obj;
        return searchLaunchTask2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchLaunchTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Each SearchCallback code pairs with one task: 12 for word categories, 13 for example
        // categories, 14 for search data and 15 for images.
        qe.s7_2.a(coroutineScope, null, new WordCategoryFetchTask(this.this$0, null), 3).J0(new SearchCallback(this.this$0, 12));
        qe.s7_2.a(coroutineScope, null, new LoadExampleCategories(this.this$0, null), 3).J0(new SearchCallback(this.this$0, 13));
        qe.s7_2.a(coroutineScope, null, new SearchDataFetchTask(this.this$0, null), 3).J0(new SearchCallback(this.this$0, 14));
        qe.s7_2.a(coroutineScope, null, new SearchImageFetch(this.this$0, null), 3).J0(new SearchCallback(this.this$0, 15));
        return Unit.INSTANCE;
    }
}
