/*
 * Coroutine body that refreshes a translation. First it copies the two language indexes from the
 * count states into TranslateViewModel. Next it builds the query text with d0_2.D from the value
 * held in stateFlow and a single space. It then passes a TranslateInputCoroutine for that text to
 * s7_2.i and finally calls persistLanguages. The indexes are written before the job is created,
 * and persistLanguages runs only after the job has been handed off.
 */
package app.ui.screens2;

import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel;

import a3.d0_2;
import app.coroutines.TranslateInputCoroutine;
import aq.CoroutineScope;
import aq.g0_2;
import dp.Unit;
import e2.a1_2;
import e2.c1_2;
import app.multi.f_2;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.r7_2;
import app.auth3.s7_2;
import qp.Function2;
import y3.a0_2;

public final class RefreshTranslateAction extends SuspendLambda implements Function2 {
    public final TranslateViewModel viewModel;
    public final c1_2 stateFlow;
    public final a1_2 firstCountState;
    public final a1_2 secondCountState;

    public RefreshTranslateAction(TranslateViewModel viewModel, c1_2 stateFlow, a1_2 firstCountState, a1_2 secondCountState, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
        this.firstCountState = firstCountState;
        this.secondCountState = secondCountState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshTranslateAction(this.viewModel, this.stateFlow, this.firstCountState, this.secondCountState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshTranslateAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        // The source and target indexes each come from their own SearchComposeKt reader, one per
        // count state, so the two states must not be swapped.
        this.viewModel.sourceLangIndex = SearchComposeKt.readFirstLanguageValue(this.firstCountState);
        this.viewModel.targetLangIndex = SearchComposeKt.readSecondLanguageValue(this.secondCountState);
        // stateFlow must hold an a0_2; the cast fails otherwise.
        String text = d0_2.D(((a0_2) this.stateFlow.getValue()).a.a, " ");
        TranslateInputCoroutine translateTextJob = new TranslateInputCoroutine(this.viewModel, text, null, true);
        s7_2.i(f_2.A(this.viewModel), g0_2.c, 0, translateTextJob, 2);
        this.viewModel.persistLanguages();
        return Unit.INSTANCE;
    }
}
