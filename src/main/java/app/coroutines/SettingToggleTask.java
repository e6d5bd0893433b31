/*
 * Coroutine body that saves a font family setting chosen by a boolean, through the view model's
 * preferences. invoke builds a fresh instance through create and runs it at once, returning Unit.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettingToggleTask extends SuspendLambda implements Function2 {
    /**
     * True saves font family 1 and false saves 0; no other value can be stored from here.
     */
    public final boolean $isOn;
    public final SharedDataViewModel $this_runCatchingSuspend;

    public SettingToggleTask(SharedDataViewModel sharedDataViewModel, Continuation continuation, boolean isOn) {
        super(2, continuation);
        this.$isOn = isOn;
        this.$this_runCatchingSuspend = sharedDataViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingToggleTask(this.$this_runCatchingSuspend, continuation, this.$isOn);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((SettingToggleTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The stored value is not read first, so running twice with the same flag writes the same
        // number twice.
        if (this.$isOn) {
            this.$this_runCatchingSuspend.preferences.saveFontFamily(1);
        } else {
            this.$this_runCatchingSuspend.preferences.saveFontFamily(0);
        }
        return Unit.INSTANCE;
    }
}
