/*
 * Coroutine body that builds a TopicViewModelReset job for the captured TopicViewModel. It passes
 * that job to s7_2.i together with f_2.A applied to the view model and g0_2.c, then returns Unit.
 * It follows the same steps as LoadTopicAction but carries no Topic.
 */
package app.ui.screens2;

import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel;

import app.coroutines.TopicViewModelReset;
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

public final class RefreshTopicAction extends SuspendLambda implements Function2 {
    public final TopicViewModel viewModel;

    public RefreshTopicAction(TopicViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshTopicAction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshTopicAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        TopicViewModel topicViewModel = this.viewModel;
        // getClass() throws on a null view model before the reset job is built.
        topicViewModel.getClass();
        s7_2.i(f_2.A(topicViewModel), g0_2.c, 0, new TopicViewModelReset(topicViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
