/*
 * Coroutine body that puts one Word into the search view model's words state. When the state holds
 * a list, the list is scanned for an entry whose getWord() text passes xo.c_2.b against the new
 * word's text. Only when no such entry is found is the list from ep.s_2.X(word, current) published
 * through l. When the state holds null, a list built by re.c0_2.h from the word alone is published
 * instead.
 */
package app.coroutines;

import com.belmevex.faztaa.domain.models.Word;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AddSearchWordContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final SearchViewModel viewModel;
    public final Word word;

    public AddSearchWordContinuation(SearchViewModel searchViewModel, Word word, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.word = word;
    }

    /**
     * Runs without suspending and returns Unit on every path; the branches differ only in which
     * list, if any, is written back.
     */
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        qe.r7_2.d(obj);
        dq.c1_2 mutableStateFlow = this.viewModel.words;
        if (mutableStateFlow.getValue() != null) {
            List current = (List) mutableStateFlow.getValue();
            // The state is read a second time here, so a null seen now skips the write and still
            // returns Unit.
            if (current != null) {
                Object existing = null;
                Iterator iterator = ((Iterable) current).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // The scan stops at the first match, and duplicates already in the list are
                    // left as they are.
                    if (xo.c_2.b(((Word) next).getWord(), this.word.getWord())) {
                        existing = next;
                        break;
                    }
                }
                // Adds the word only when no entry with the same text exists yet
                if (existing == null) {
                    List plus = ep.s_2.X(this.word, (Collection) current);
                    mutableStateFlow.l(plus);
                }
            }
            return Unit.INSTANCE;
        }
        // Reached only when the first read saw null, e.g. a null state becomes a one-element list
        // holding this word.
        List single = re.c0_2.h(this.word);
        mutableStateFlow.l(single);
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view model and word into a fresh instance, so each run starts from the
        // captured values.
        return new AddSearchWordContinuation(this.viewModel, this.word, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        // Runs the fresh copy's body at once with Unit.
        return ((AddSearchWordContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
