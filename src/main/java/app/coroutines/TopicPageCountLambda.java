/*
 * Coroutine body that publishes a topic's word list and its page count. topicListState is set to
 * the captured list through a compare-and-set loop, and then progressState receives the number of
 * pages needed at three words per page.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel;

import java.util.List;

public final class TopicPageCountLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final TopicViewModel viewModel;

    public final List words;

    public TopicPageCountLambda(TopicViewModel viewModel, List list, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.words = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new TopicPageCountLambda(this.viewModel, this.words, completion);
    }

    @Override
    public final Object invoke(Object t, Object completion) {
        return ((TopicPageCountLambda) create((CoroutineScope) t, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TopicViewModel viewModel = this.viewModel;
        MutableStateFlow stateFlow = viewModel.topicListState;
        List value;
        do {
            // The loop retries if topicListState changed since it was read; the previous list does
            // not affect the new one.
            value = (List) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, this.words));
        // Dividing as a double and rounding up counts a partial page: 7 words give ceil(2.33) = 3
        // pages, 6 words give 2, and an empty list gives 0.
        int pageCount = (int) Math.ceil((double) this.words.size() / 3);
        viewModel.progressState.setValue(new Integer(pageCount));
        return Unit.INSTANCE;
    }
}
