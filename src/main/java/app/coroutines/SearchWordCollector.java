/*
 * Flow collector for Word values on the search view model, where kind chooses the work. With kind
 * 0 it runs AddSearchWordContinuation, and with any other kind it runs WordHistoryAdder. Either
 * one is passed to qe.s7_2.n with fq.o_2.a and the caller's continuation. When that call returns
 * COROUTINE_SUSPENDED, the marker is passed up so the collector suspends; otherwise Unit is
 * returned.
 */
package app.coroutines;

import com.belmevex.faztaa.domain.models.Word;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class SearchWordCollector implements FlowCollector {
    public final SearchViewModel viewModel;
    /**
     * Only 0 is singled out, e.g. 1 or -1 both take the default branch.
     */
    public final int kind;

    public SearchWordCollector(SearchViewModel searchViewModel, int i) {
        this.kind = i;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object emit(Object word, Continuation continuation) {
        // Both cases call handleWord the same way; the real split by kind happens inside it.
        switch (this.kind) {
            case 0:
                return handleWord((Word) word, continuation);
            default:
                return handleWord((Word) word, continuation);
        }
    }

    public final Object handleWord(Word word, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                gq.d_2 scheduler = aq.g0_2.a;
                Object withContext = qe.s7_2.n(fq.o_2.a, new AddSearchWordContinuation(this.viewModel, word, null), continuation);
                if (withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return withContext;
                }
                return unit;
            }
            default: {
                gq.d_2 scheduler = aq.g0_2.a;
                // Gets the same view model and word as the other branch, only a different body.
                Object withContext2 = qe.s7_2.n(fq.o_2.a, new WordHistoryAdder(this.viewModel, word, null), continuation);
                if (withContext2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return withContext2;
                }
                return unit;
            }
        }
    }
}
