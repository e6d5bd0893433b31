/*
 * A coroutine body shared by three page-merge steps of SearchViewModel, selected by $r8$classId: 0
 * merges a page into exampleState, 1 into grammarState, and any other value into vocabularyState.
 * invoke casts its arguments, ignores the page number and calls runWithWords. runWithWords builds
 * a fresh WordListFilter with the same id, stores the list in L$0 and runs invokeSuspend at once.
 * Each branch sets the status to LOADED through compareAndSet retry loops. The vocabulary branch
 * also treats words flagged by isGGTrans specially, and may start a SearchExamplesTask.
 */
package app.coroutines;

import aq.Dispatchers;
import com.belmevex.faztaa.domain.models.Word;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import app.state.ExampleSearchState;
import app.state.GrammarSearchState;
import app.state.StatusType;
import app.state.VocabularySearchState;
import dp.Unit;
import dq.MutableStateFlow;
import ep.CollectionsKt2;
import app.multi.NotebookComposablesKt;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.CoroutineLauncher;
import app.auth3.ResultKt;
import qp.Function3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class WordListFilter extends SuspendLambda implements Function3 {
    /**
     * L$0 holds the incoming page. runWithWords sets it on the new instance before invokeSuspend
     * reads it, so invokeSuspend must not run on an instance whose L$0 is unset.
     */
    public List L$0;
    /**
     * This id selects the branch in invoke, runWithWords and invokeSuspend. Only 0 and 1 are
     * matched explicitly; any other value, such as 2, falls to the vocabulary branch.
     */
    public final int $r8$classId;
    public final SearchViewModel $viewModel;

    public WordListFilter(int classId, SearchViewModel searchViewModel, Continuation completion) {
        super(3, completion);
        this.$r8$classId = classId;
        this.$viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object words, Object page, Object completion) {
        switch (this.$r8$classId) {
            case 0:
                List list = (List) words;
                ((Number) page).intValue();
                return runWithWords(list, (Continuation) completion);
            case 1:
                List list2 = (List) words;
                ((Number) page).intValue();
                return runWithWords(list2, (Continuation) completion);
            default:
                List list3 = (List) words;
                ((Number) page).intValue();
                return runWithWords(list3, (Continuation) completion);
        }
    }

    /**
     * The new instance keeps this instance's id. Because invokeSuspend has no suspension point,
     * the merge is finished before runWithWords returns Unit.
     */
    public final Unit runWithWords(List list, Continuation completion) {
        switch (this.$r8$classId) {
            case 0:
                Unit unit = Unit.INSTANCE;
                WordListFilter filter = new WordListFilter(0, this.$viewModel, completion);
                filter.L$0 = list;
                filter.invokeSuspend(unit);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                WordListFilter filter2 = new WordListFilter(1, this.$viewModel, completion);
                filter2.L$0 = list;
                filter2.invokeSuspend(unit2);
                return unit2;
            default:
                Unit unit3 = Unit.INSTANCE;
                WordListFilter filter3 = new WordListFilter(2, this.$viewModel, completion);
                filter3.L$0 = list;
                filter3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        SearchViewModel searchViewModel = this.$viewModel;
        switch (this.$r8$classId) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                List list = this.L$0;
                MutableStateFlow mutableStateFlow = searchViewModel.exampleState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ExampleSearchState exampleSearchState = (ExampleSearchState) value;
                    // An empty page yields true here, and that value is passed to copy as its
                    // boolean argument.
                    boolean isEmpty = list.isEmpty();
                    // The existing examples are read from exampleState again, not from
                    // exampleSearchState. Each retry therefore rebuilds merged from the state as
                    // it is at that moment, with the page passed as the first argument to plus.
                    Collection examples = (Collection) ((ExampleSearchState) searchViewModel.exampleState.getValue()).examples;
                    ArrayList merged = CollectionsKt2.plus((Iterable) list, examples);
                    if (mutableStateFlow.compareAndSet(value, ExampleSearchState.copy(exampleSearchState, StatusType.LOADED, null, null, merged, isEmpty, 6))) {
                        return unit;
                    }
                }
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                List list2 = this.L$0;
                MutableStateFlow mutableStateFlow2 = searchViewModel.grammarState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    GrammarSearchState grammarSearchState = (GrammarSearchState) value2;
                    boolean isEmpty2 = list2.isEmpty();
                    // This mirrors the example branch for grammarState: the grammars are re-read
                    // from the state on each attempt, and an empty page sets the boolean to true.
                    Collection grammars = (Collection) ((GrammarSearchState) searchViewModel.grammarState.getValue()).grammars;
                    ArrayList merged2 = CollectionsKt2.plus((Iterable) list2, grammars);
                    if (mutableStateFlow2.compareAndSet(value2, GrammarSearchState.copy(grammarSearchState, StatusType.LOADED, null, null, merged2, isEmpty2, 6))) {
                        return unit;
                    }
                }
            default:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                List list3 = this.L$0;
                // list4 is a snapshot of the state's words, used only to look for a translated
                // word. The update loops below read vocabularyState afresh.
                List list4 = ((VocabularySearchState) searchViewModel.vocabularyState.getValue()).vocabWords;
                Iterable iterable3 = (Iterable) list3;
                Iterator it = iterable3.iterator();
                Object translated;
                // The loop finds the first word in the page whose isGGTrans is true, or leaves
                // translated null if there is none. That result picks one of three update paths.
                while (true) {
                    if (!it.hasNext()) {
                        translated = null;
                        break;
                    }
                    translated = it.next();
                    if (((Word) translated).isGGTrans()) {
                        break;
                    }
                }
                MutableStateFlow mutableStateFlow3 = searchViewModel.vocabularyState;
                if (translated != null) {
                    // This is the same search, run over the words already in the state snapshot.
                    Iterator it2 = ((Iterable) list4).iterator();
                    Object translatedInState;
                    while (true) {
                        if (!it2.hasNext()) {
                            translatedInState = null;
                            break;
                        }
                        translatedInState = it2.next();
                        if (((Word) translatedInState).isGGTrans()) {
                            break;
                        }
                    }
                    // When both the page and the state already hold a translated word, copy
                    // receives null for the word list and true for the flag, along with LOADED.
                    if (translatedInState != null) {
                        while (true) {
                            Object value3 = mutableStateFlow3.getValue();
                            if (mutableStateFlow3.compareAndSet(value3, VocabularySearchState.copy((VocabularySearchState) value3, StatusType.LOADED, null, null, null, true, 14))) {
                                break;
                            }
                        }
                    } else {
                        // The page has a translated word but the state has none. If the state list
                        // is empty the whole page is used. Otherwise only the page's untranslated
                        // words are combined with the state list. Example: page [w1, g1], where g1
                        // is translated, and state [s1] give [w1] combined with [s1]; with an
                        // empty state the result is [w1, g1].
                        while (true) {
                            Object value4 = mutableStateFlow3.getValue();
                            VocabularySearchState vocabularySearchState = (VocabularySearchState) value4;
                            List stateWords = vocabularySearchState.vocabWords;
                            List words;
                            if (stateWords.isEmpty()) {
                                words = list3;
                            } else {
                                ArrayList untranslated = new ArrayList();
                                // The filtering happens inside the retry loop, so it is redone on
                                // every failed compareAndSet.
                                for (Object word : iterable3) {
                                    if (!((Word) word).isGGTrans()) {
                                        untranslated.add(word);
                                    }
                                }
                                words = CollectionsKt2.plus(untranslated, (Collection) stateWords);
                            }
                            if (mutableStateFlow3.compareAndSet(value4, VocabularySearchState.copy(vocabularySearchState, StatusType.LOADED, null, null, words, true, 6))) {
                                break;
                            }
                        }
                    }
                } else {
                    // This merge is computed inside the retry loop. Each retry uses the words
                    // read on that attempt.
                    while (true) {
                        Object value5 = mutableStateFlow3.getValue();
                        VocabularySearchState vocabularySearchState2 = (VocabularySearchState) value5;
                        ArrayList merged3 = CollectionsKt2.plus(iterable3, (Collection) vocabularySearchState2.vocabWords);
                        // true for an empty page or one that holds a translated word
                        boolean reachedEnd;
                        if (list3.isEmpty()) {
                            reachedEnd = true;
                        } else {
                            reachedEnd = false;
                            // Example: an empty page gives true, and a page [w1, w2] with no
                            // translated word gives false.
                            for (Object word : iterable3) {
                                if (((Word) word).isGGTrans()) {
                                    reachedEnd = true;
                                    break;
                                }
                            }
                        }
                        if (mutableStateFlow3.compareAndSet(value5, VocabularySearchState.copy(vocabularySearchState2, StatusType.LOADED, null, null, merged3, reachedEnd, 6))) {
                            break;
                        }
                    }
                }
                // This runs after whichever vocabulary path was taken. When autoSearch is set,
                // each vocabulary page launches a SearchExamplesTask in the view model's scope,
                // and nothing here waits for it.
                if (searchViewModel.autoSearch) {
                    CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(searchViewModel), Dispatchers.c, 0, new SearchExamplesTask(searchViewModel, null), 2);
                }
                return unit;
        }
    }
}
