/*
 * Holds the state of a suspended SearchViewModel.speechManager call: the view model, two lists and
 * the last result, with label recording where that call continues.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchSuspendCall extends ContinuationImpl {
    public SearchViewModel L$0;
    public ArrayList L$1;
    public ArrayList L$2;
    public Object result;
    public int label;
    public final SearchViewModel this$0;

    public SearchSuspendCall(SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before handing this object back to speechManager with a null
        // first argument, so that call picks up the stored result.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.speechManager(this.this$0, null, this);
    }
}
