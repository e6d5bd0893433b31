/*
 * A coroutine body that reads a boolean state on each run. Only when the state is true does it
 * call d6.q_2.l with the repository and the detail_word_search string, and then set
 * showDetailWordSearch in the shared view model back to false. The body returns Unit.
 */
package app.ui.callbacks2;

import com.belmevex.faztaa.app.MainActivity;

import aq.CoroutineScope;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import dp.Unit;
import qp.Function2;

/**
 * Navigates to the detail word search screen when the state is true and resets the
 * shared view model's flag.
 */
public final class ShowDetailSearchJob extends SuspendLambda implements Function2 {

    public final d6.d0_2 repository;
    public final MainActivity activity;
    public final e2.o3_2 flow;

    public ShowDetailSearchJob(d6.d0_2 repository, MainActivity activity, e2.o3_2 flow, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.activity = activity;
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDetailSearchJob(repository, activity, flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a new job from the captured fields through create and runs its body
        // straight away with Unit.
        ShowDetailSearchJob job = (ShowDetailSearchJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        qe.r7_2.d(obj);
        // When the state is false, nothing is called and the flag is left as it is.
        if (((Boolean) flow.getValue()).booleanValue()) {
            d6.q_2.l(repository, "detail_word_search", null, 6);
            int i = MainActivity.defaultFontFamily;
            activity.getSharedDataViewModel().showDetailWordSearch.l(false);
        }
        return Unit.a;
    }
}
