/*
 * Coroutine body that stores whether learning via the lock screen is enabled, writing the captured
 * boolean into the shared data view model's SharedPreferences. No state flow is touched; only the
 * stored preference changes.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

public final class LearnViaLockScreenPrefLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final SharedDataViewModel sharedDataViewModel;

    /**
     * The value written under is_learn_via_lock_screen. It is fixed when the lambda is built and
     * is carried into every copy that create makes.
     */
    public final boolean learnViaLockScreenEnabled;

    public LearnViaLockScreenPrefLambda(SharedDataViewModel sharedDataViewModel, Continuation completion, boolean z) {
        super(2, completion);
        this.sharedDataViewModel = sharedDataViewModel;
        this.learnViaLockScreenEnabled = z;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new LearnViaLockScreenPrefLambda(this.sharedDataViewModel, completion, this.learnViaLockScreenEnabled);
    }

    @Override
    public final Object invoke(Object t, Object completion) {
        return ((LearnViaLockScreenPrefLambda) create((CoroutineScope) t, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // the coroutine returns without waiting for the disk write.
        this.sharedDataViewModel.preferences.sharedPreferences.edit().putBoolean("is_learn_via_lock_screen", this.learnViaLockScreenEnabled).apply();
        return Unit.INSTANCE;
    }
}
