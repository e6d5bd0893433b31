/*
 * Coroutine body that records a WordKnowledge value for the word currently held in the view
 * model's selectedWordIdState, inside the map held in wordMapState. Each pass builds a new map
 * instead of changing the stored one, and when no word is selected the map content stays the same.
 */
package app.coroutines;

import com.belmevex.faztaa.domain.models.Word;
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;
import java.util.Map;

public final class WordMapUpdateTask extends SuspendLambda implements Function2 {
    public final LearnViaLockScreenViewModel $this_runCatchingSuspend;
    /**
     * Value put into the map under the selected word; the same object is used on every retry.
     */
    public final WordKnowledge $word;

    public WordMapUpdateTask(LearnViaLockScreenViewModel learnViaLockScreenViewModel, WordKnowledge wordKnowledge, Continuation continuation) {
        super(2, continuation);
        this.$this_runCatchingSuspend = learnViaLockScreenViewModel;
        this.$word = wordKnowledge;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WordMapUpdateTask(this.$this_runCatchingSuspend, this.$word, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((WordMapUpdateTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        Map map;
        ResultKt.throwOnFailure(obj);
        LearnViaLockScreenViewModel learnViaLockScreenViewModel = this.$this_runCatchingSuspend;
        WordKnowledge wordKnowledge = this.$word;
        // Copy the current map, record the selected word, and publish the copy.
        do {
            mutableStateFlow = learnViaLockScreenViewModel.wordMapState;
            value = mutableStateFlow.getValue();
            // The stored value must be a HashMap or the cast throws; copying leaves the old map
            // untouched, so a failed compareAndSet can simply start over from the newer value.
            map = MapsKt.toMutableMap((HashMap) value);
            Word word = (Word) learnViaLockScreenViewModel.selectedWordIdState.getValue();
            // The selection is read again on each pass, so a retry uses whichever word is selected
            // at that moment.
            if (word != null) {
                map.put(word, wordKnowledge);
            }
        } while (!mutableStateFlow.compareAndSet(value, map));
        return Unit.INSTANCE;
    }
}
