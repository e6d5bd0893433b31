/*
 * Coroutine body that consumes a pending flag. When the flag read from $pendingState is true, it
 * writes false through $pendingState$delegate, releases the view model's player, and hands a
 * SubmitGoetheTestJob to s7_2.i. That job carries a ResultStateAction for the same view model. The
 * read and the clear go through two separately captured states, so the clear only blocks a repeat
 * submission when both refer to the same flag.
 */
package app.goethe.ui;

import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel;

import app.coroutines.SubmitGoetheTestJob;

import aq.CoroutineScope;

import e2.MutableState;

import hp.Continuation;

import ip.CoroutineSingletons;

import dp.Unit;

import jp.SuspendLambda;

import app.auth3.r7_2;
import app.auth3.s7_2;

import qp.Function2;

public final class ConsumePendingLambda extends SuspendLambda implements Function2 {
    public final MutableState $pendingState$delegate;
    public final GoetheTestViewModel viewModel$inlined;
    public final MutableState $pendingState;

    public ConsumePendingLambda(MutableState state, GoetheTestViewModel goetheTestViewModel$txt_total_score, MutableState state2, Continuation $completion) {
        super(2, $completion);
        this.$pendingState$delegate = state;
        this.viewModel$inlined = goetheTestViewModel$txt_total_score;
        this.$pendingState = state2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsumePendingLambda(this.$pendingState$delegate, this.viewModel$inlined, this.$pendingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsumePendingLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d($result);
        // The cast unboxes the stored Boolean, so a null value in this state throws
        // NullPointerException here.
        if ((Boolean) this.$pendingState.getValue()) {
            // Cleared before anything else. When this is the same state read above, a rerun of the
            // body then finds false and submits nothing further.
            this.$pendingState$delegate.setValue(Boolean.FALSE);
            GoetheTestViewModel goetheTestViewModel = this.viewModel$inlined;
            goetheTestViewModel.releasePlayer();
            // The action is built with the view model and 0, then passed into the submit job
            // rather than run here.
            ResultStateAction action = new ResultStateAction(goetheTestViewModel, 0);
            s7_2.i(h7.f_2.A(goetheTestViewModel), null, 0, new SubmitGoetheTestJob(goetheTestViewModel, action, null), 3);
        }
        return Unit.INSTANCE;
    }
}
