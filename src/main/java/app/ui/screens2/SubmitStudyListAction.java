/*
 * Coroutine body that calls the static StudyViewModel.playWords with the study view model and the
 * simpleWordList held by SharedDataViewModel.
 */
package app.ui.screens2;

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel;

import aq.CoroutineScope;
import dp.Unit;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.r7_2;
import qp.Function2;

public final class SubmitStudyListAction extends SuspendLambda implements Function2 {
    public final StudyViewModel viewModel;
    public final SharedDataViewModel sharedData;

    public SubmitStudyListAction(StudyViewModel viewModel, SharedDataViewModel sharedData, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.sharedData = sharedData;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SubmitStudyListAction(this.viewModel, this.sharedData, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SubmitStudyListAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        // The list is read from sharedData when the body runs, not when the action is built, so
        // changes made to simpleWordList before the run are picked up.
        StudyViewModel.playWords(this.viewModel, this.sharedData.simpleWordList);
        return Unit.INSTANCE;
    }
}
