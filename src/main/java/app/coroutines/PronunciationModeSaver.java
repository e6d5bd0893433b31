/*
 * Coroutine body that applies a pronunciation practice mode. It first updates practiceModeState in
 * the shared view model, then writes the same int to preferences under
 * pronunciation_practice_mode, without suspending.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import helpers.ComposeLayoutHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PronunciationModeSaver extends SuspendLambda implements Function2 {
    public final SharedDataViewModel $viewModel;
    /**
     * Stored as given with no range check, so any int reaches both the state and the preferences.
     */
    public final int $mode;

    public PronunciationModeSaver(SharedDataViewModel sharedDataViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = sharedDataViewModel;
        this.$mode = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PronunciationModeSaver(this.$viewModel, this.$mode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PronunciationModeSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        dq.c1_2 stateFlow = this.$viewModel.practiceModeState;
        int i = this.$mode;
        do {
        } while (!stateFlow.k(stateFlow.getValue(), new Integer(i)));
        // Writes into the SharedPreferences held by the view model's preferences object, so the
        // chosen mode is kept beyond this view model's state.
        ComposeLayoutHelper.putInt(this.$viewModel.preferences.prefs, "pronunciation_practice_mode", i);
        return Unit.INSTANCE;
    }
}
