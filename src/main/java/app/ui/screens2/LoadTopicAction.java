/*
 * Coroutine body that builds a TopicRefresh job for the captured TopicViewModel and Topic. It
 * passes that job to s7_2.i together with f_2.A applied to the view model and g0_2.c, then returns
 * Unit. Both inputs are checked before the job is built.
 */
package app.ui.screens2;

import com.belmevex.faztaa.domain.models.Topic;
import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel;

import app.coroutines.TopicRefresh;
import aq.CoroutineScope;
import aq.g0_2;
import dp.Unit;
import app.multi.f_2;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.r7_2;
import app.auth3.s7_2;
import qp.Function2;
import xo.Intrinsics;

public final class LoadTopicAction extends SuspendLambda implements Function2 {
    public final TopicViewModel viewModel;
    public final Topic topic;

    public LoadTopicAction(TopicViewModel viewModel, Topic topic, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.topic = topic;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadTopicAction(this.viewModel, this.topic, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadTopicAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        TopicViewModel topicViewModel = this.viewModel;
        // getClass() throws NullPointerException on a null view model, before any job is built.
        topicViewModel.getClass();
        Topic currentTopic = this.topic;
        // A null topic is rejected here with the parameter name "topic", so TopicRefresh is never
        // built around a null topic.
        Intrinsics.checkNotNullParameter(currentTopic, "topic");
        TopicRefresh job = new TopicRefresh(topicViewModel, currentTopic, null);
        s7_2.i(f_2.A(topicViewModel), g0_2.c, 0, job, 2);
        return Unit.INSTANCE;
    }
}
