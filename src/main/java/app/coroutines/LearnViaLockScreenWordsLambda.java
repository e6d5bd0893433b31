/*
 * Coroutine body that merges a list of words into the lock screen view model's word map state,
 * adding each word not yet present with DO_NOT_KNOW. It runs a read, copy and compare-and-set loop
 * on the MutableStateFlow, so a concurrent update to the map is not lost.
 */
package app.coroutines;

import com.belmevex.faztaa.domain.models.Word;
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LearnViaLockScreenWordsLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final LearnViaLockScreenViewModel viewModel;

    /**
     * The words to merge. Each element is cast to Word, so any other element type throws
     * ClassCastException.
     */
    public final List words;

    public LearnViaLockScreenWordsLambda(LearnViaLockScreenViewModel viewModel, List list, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.words = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new LearnViaLockScreenWordsLambda(this.viewModel, this.words, completion);
    }

    @Override
    public final Object invoke(Object t, Object completion) {
        return ((LearnViaLockScreenWordsLambda) create((CoroutineScope) t, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlow = this.viewModel.wordMapState;
        Object current;
        Map wordMap;
        do {
            current = stateFlow.getValue();
            // A fresh copy is taken on each retry, so entries added in a failed attempt never leak
            // into the state. The current value must be a HashMap, or the cast fails.
            wordMap = MapsKt.toMutableMap((HashMap) current);
            // New words start as unknown; words already in the map keep their state
            for (Word word : (List<Word>) this.words) {
                Map$_EL.putIfAbsent(wordMap, word, WordKnowledge.DO_NOT_KNOW);
            }
        } while (!stateFlow.compareAndSet(current, wordMap));
        return Unit.INSTANCE;
    }
}
