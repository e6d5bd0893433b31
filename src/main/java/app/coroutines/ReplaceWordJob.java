/*
 * Coroutine body that swaps an updated SimpleWord into the shared view model's flash card list. It
 * rebuilds the list inside a compareAndSet retry loop, so if another writer changes flashCardState
 * meanwhile, the copy is rebuilt from the newer list. Order and length stay the same; every
 * element whose id equals the new word's id is replaced, and if none match the flow receives an
 * equal copy.
 */
package app.coroutines;

import com.belmevex.faztaa.domain.models.SimpleWord;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import java.util.ArrayList;
import java.util.List;

import ep.p_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReplaceWordJob extends SuspendLambda implements Function2 {
    public final SharedDataViewModel viewModel;
    public final SimpleWord word;

    public ReplaceWordJob(SharedDataViewModel model, SimpleWord word, Continuation completion) {
        super(2, completion);
        viewModel = model;
        this.word = word;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReplaceWordJob(viewModel, word, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReplaceWordJob job = (ReplaceWordJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableStateFlow flashCardState = viewModel.flashCardState;
        Object expected;
        ArrayList list;
        // Replace the word with the same id in the list
        do {
            Object value;
            expected = value = flashCardState.getValue();
            Iterable iterable = (Iterable) ((List) value);
            // A fresh ArrayList is built on each attempt instead of editing the current list in
            // place, so anyone holding the old list never sees it change.
            list = new ArrayList<SimpleWord>(p_2.r(iterable, 10));
            for (SimpleWord word : (Iterable<SimpleWord>) iterable) {
                String id = word.getId();
                SimpleWord replacement = this.word;
                // Intrinsics.areEqual treats two null ids as equal, so a replacement with a null
                // id also replaces every entry whose id is null.
                if (Intrinsics.areEqual(id, replacement.getId())) {
                    word = replacement;
                }
                list.add(word);
            }
        }
        while (!flashCardState.compareAndSet(expected, list));
        return Unit.INSTANCE;
    }
}
