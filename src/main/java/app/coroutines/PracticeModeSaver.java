/*
 * Sets the study view model's write-practice mode: the new flag goes into isWriteModeState and is
 * then persisted under the "is_mode_write_practice_study" preference key so it outlasts the
 * process.
 */
package app.coroutines;

import aq.CoroutineScope;
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel;
import dp.Unit;
import dq.MutableStateFlow;
import app.ui.screens.SharedPrefsKt;
import hp.Continuation;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;

public final class PracticeModeSaver extends SuspendLambda implements Function2 {
    public final StudyViewModel viewModel;
    public final boolean isWriteMode;

    public PracticeModeSaver(StudyViewModel studyViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = studyViewModel;
        this.isWriteMode = z;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PracticeModeSaver(viewModel, isWriteMode, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PracticeModeSaver task = (PracticeModeSaver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final StudyViewModel studyViewModel = this.viewModel;
        MutableStateFlow isWriteModeState = studyViewModel.isWriteModeState;
        Object current;
        boolean write;
        // Compare-and-set loop retried until the swap succeeds, so a concurrent writer cannot make
        // this update get lost between the read and the write.
        do {
            current = isWriteModeState.getValue();
            write = this.isWriteMode;
        } while (!isWriteModeState.compareAndSet(current, write));
        // Runs after the state flow is updated, so observers see the new mode before the
        // preference write; the stored value is the same flag placed in the flow.
        SharedPrefsKt.putBoolean(studyViewModel.sharedPreferenceHelper.prefs, "is_mode_write_practice_study", write);
        return Unit.INSTANCE;
    }
}
