/*
 * Coroutine body that copies the current value of stateFlow into TranslateViewModel.queryState.
 * The value is cast to a0_2 and checked for null before it is assigned. A null state therefore
 * throws rather than clearing queryState.
 */
package app.ui.screens2;

import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel;

import aq.CoroutineScope;
import dp.Unit;
import e2.c1_2;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.r7_2;
import qp.Function2;
import xo.Intrinsics;
import y3.a0_2;

public final class SyncTranslateStateAction extends SuspendLambda implements Function2 {
    public final TranslateViewModel viewModel;
    public final c1_2 stateFlow;

    public SyncTranslateStateAction(TranslateViewModel viewModel, c1_2 stateFlow, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SyncTranslateStateAction(this.viewModel, this.stateFlow, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SyncTranslateStateAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        a0_2 value = (a0_2) this.stateFlow.getValue();
        TranslateViewModel translateViewModel = this.viewModel;
        // getClass() throws on a null view model before queryState is touched.
        translateViewModel.getClass();
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        translateViewModel.queryState = value;
        return Unit.INSTANCE;
    }
}
