/*
 * Coroutine body that sets the study view model's sort practice mode to a given value. It records
 * the value under is_mode_sort_practice_study in SharedPreferences and finally calls
 * StudyViewModel.nextWord. The state is updated first, then the preference, then nextWord.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleSortPracticeContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    /**
     * The value to store, not a toggle: false sent twice keeps the mode false.
     */
    public final boolean enabled;
    public final StudyViewModel viewModel;

    public ToggleSortPracticeContinuation(StudyViewModel studyViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = studyViewModel;
        this.enabled = z;
    }

    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        qe.r7_2.d(obj);
        dq.c1_2 mutableStateFlow = this.viewModel.isSortModeState;
        boolean z = this.enabled;
        // Retries until the new mode is stored atomically
        do {
        } while (!mutableStateFlow.k(mutableStateFlow.getValue(), Boxing.boxBoolean(z)));
        // apply() queues the disk write and returns at once, so nextWord does not wait for it.
        this.viewModel.sharedPreferenceHelper.sharedPreferences.edit().putBoolean("is_mode_sort_practice_study", z).apply();
        StudyViewModel.nextWord(this.viewModel);
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleSortPracticeContinuation(this.viewModel, this.enabled, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((ToggleSortPracticeContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
