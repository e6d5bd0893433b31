/*
 * Adds a word to the front of the search view model's word history, matching entries by their word
 * text so a word already present is not added twice. A null history becomes a one-element list.
 */
package app.coroutines;

import aq.CoroutineScope;
import com.belmevex.faztaa.domain.models.Word;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import dp.Unit;
import dq.MutableStateFlow;
import ep.ListUtils;
import hp.Continuation;
import java.util.Collection;
import java.util.List;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;
import app.core.Lists;
import xo.Intrinsics;

public final class WordHistoryAdder extends SuspendLambda implements Function2 {
    public final SearchViewModel viewModel;
    public final Word word;

    public WordHistoryAdder(SearchViewModel searchViewModel, Word word, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.word = word;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WordHistoryAdder(viewModel, word, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        WordHistoryAdder task = (WordHistoryAdder) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final SearchViewModel searchViewModel = this.viewModel;
        Object value = searchViewModel.wordHistoryState.getValue();
        final MutableStateFlow wordHistoryState = searchViewModel.wordHistoryState;
        Word word = this.word;
        List wordHistories;
        // A null history has no list to extend, so it falls through to the one-word list below.
        if (value != null) {
            List wordList = (List) wordHistoryState.getValue();
            if (wordList != null) {
                Object existing = null;
                // Linear scan for the first entry whose getWord equals the new word's; areEqual
                // treats two nulls as equal.
                for (Object item : (Iterable) wordList) {
                    if (Intrinsics.areEqual(((Word) item).getWord(), word.getWord())) {
                        existing = item;
                        break;
                    }
                }
                // A match leaves the history untouched, order included; otherwise the word is
                // prepended, e.g. [b, c] plus a gives [a, b, c], while adding b again keeps [b,
                // c].
                if (existing == null) {
                    wordHistories = ListUtils.prepend(word, (Collection) wordList);
                    wordHistoryState.setValue(wordHistories);
                }
            }
            return Unit.INSTANCE;
        }
        // Reached only when the history was null at the first read.
        wordHistories = Lists.listOf(word);
        wordHistoryState.setValue(wordHistories);
        return Unit.INSTANCE;
    }
}
