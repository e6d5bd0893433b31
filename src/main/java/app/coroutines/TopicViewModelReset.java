/*
 * Coroutine body that clears the topic view model's word selection and playback. Both word index
 * states become null and isPlayingState becomes false, and the body returns Unit after the three
 * writes without suspending.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TopicViewModelReset extends SuspendLambda implements Function2 {
    public final TopicViewModel this$0;

    public TopicViewModelReset(TopicViewModel topicViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = topicViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TopicViewModelReset(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TopicViewModelReset) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both index states are set to null rather than to a number, so code reading them must
        // handle null.
        this.this$0.currentWordIndexState.setValue((Object) null);
        this.this$0.selectedWordIndexState.setValue((Object) null);
        this.this$0.isPlayingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
