/*
 * Coroutine body that, when a user profile is present, asks the view model to load history for the
 * pager's current page converted to a one-based question number. While the profile state holds
 * null, it does nothing.
 */
package app.goethe.ui;

import com.belmevex.faztaa.domain.models.UserProfile;
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel;

import aq.CoroutineScope;

import hp.Continuation;

import ip.CoroutineSingletons;

import dp.Unit;

import e2.State;

import r1.PagerState;

import jp.SuspendLambda;

import app.auth3.r7_2;

import qp.Function2;

public final class IncrementAttemptLambda extends SuspendLambda implements Function2 {
    public final GoetheTestViewModel viewModel$inlined;
    public final PagerState $pagerState;
    /**
     * Only checked for null; none of the profile's fields are read.
     */
    public final State $profileState;

    public IncrementAttemptLambda(GoetheTestViewModel goetheTestViewModel$totalTests, PagerState $pagerState, State profileState, Continuation $completion) {
        super(2, $completion);
        this.viewModel$inlined = goetheTestViewModel$totalTests;
        this.$pagerState = $pagerState;
        this.$profileState = profileState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; only the captured view model, pager and profile state are
        // copied.
        return new IncrementAttemptLambda(this.viewModel$inlined, this.$pagerState, this.$profileState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IncrementAttemptLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d($result);
        if ((UserProfile) this.$profileState.getValue() != null) {
            // One is added to pagerState.j(), so a j() of 0 passes 1 to loadHistory and a j() of 4
            // passes 5.
            int actualQuestionIndex = this.$pagerState.j() + 1;
            this.viewModel$inlined.loadHistory(actualQuestionIndex);
        }
        return Unit.INSTANCE;
    }
}
