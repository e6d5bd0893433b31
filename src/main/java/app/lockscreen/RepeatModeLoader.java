/*
 * Coroutine body that copies the saved repeat-mode settings from the view model's preferences into
 * its two state flows. It reads is_repeat_mode, defaulting to false, and words_in_a_repeat,
 * defaulting to 0, and it never suspends.
 */
package app.lockscreen;

import app.auth3.ResultKt;

import app.coroutines.flow.MutableStateFlow;

import app.coroutines.functions.Function2;

import app.coroutines.internal.Continuation2;

import app.coroutines.internal.CoroutineSingletons;

import app.coroutines.internal.SuspendLambda;

import app.coroutines.scope.CoroutineScope;

import app.coroutines.util.Unit;

import app.media.AppPreferences;

import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel;

public final class RepeatModeLoader extends SuspendLambda implements Function2 {
    public final LearnViaLockScreenViewModel viewModel;

    public RepeatModeLoader(LearnViaLockScreenViewModel learnViaLockScreenViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = learnViaLockScreenViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each start gets a fresh instance bound to the same view model and the new continuation.
        return new RepeatModeLoader(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously on the calling thread and returns Unit, ignoring the result
        // of invokeSuspend.
        RepeatModeLoader repeatModeLoader = (RepeatModeLoader) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        repeatModeLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        LearnViaLockScreenViewModel learnViaLockScreenViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = learnViaLockScreenViewModel.repeatModeState;
        AppPreferences appPreferences = learnViaLockScreenViewModel.preferences;
        // Repeat mode is published before the count, so a collector may briefly see the new mode
        // paired with the old count.
        mutableStateFlow.setValue(Boolean.valueOf(appPreferences.prefs.getBoolean("is_repeat_mode", false)));
        learnViaLockScreenViewModel.repeatCountState.setValue(Integer.valueOf(appPreferences.prefs.getInt("words_in_a_repeat", 0)));
        return Unit.INSTANCE;
    }
}
