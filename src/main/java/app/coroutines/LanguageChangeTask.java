/*
 * Coroutine body that switches the view model's themeState to a new string and can also persist it
 * under the current_language preference key. Nothing happens when the flow already holds an equal
 * value, so neither the preference nor the flow is written. Otherwise the preference is written
 * first and the flow is set afterwards with a compareAndSet retry loop.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LanguageChangeTask extends SuspendLambda implements Function2 {
    /**
     * When false the new value only lives in the flow and is not saved.
     */
    public final boolean $saveToPrefs;
    public final String $value;
    public final ThemeAppViewModel $this_runCatchingSuspend;

    public LanguageChangeTask(ThemeAppViewModel themeAppViewModel, String str, boolean saveToPrefs, Continuation continuation) {
        super(2, continuation);
        this.$this_runCatchingSuspend = themeAppViewModel;
        this.$value = str;
        this.$saveToPrefs = saveToPrefs;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageChangeTask(this.$this_runCatchingSuspend, this.$value, this.$saveToPrefs, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((LanguageChangeTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        ResultKt.throwOnFailure(obj);
        ThemeAppViewModel themeAppViewModel = this.$this_runCatchingSuspend;
        String str = this.$value;
        boolean saveToPrefs = this.$saveToPrefs;
        if (!Intrinsics.areEqual(themeAppViewModel.themeState.getValue(), str)) {
            if (saveToPrefs) {
                // apply() updates the in-memory preferences at once and writes them to storage
                // asynchronously, so the call does not block the coroutine.
                themeAppViewModel.preferences.prefs.edit().putString("current_language", str).apply();
            }
            do {
                mutableStateFlow = themeAppViewModel.themeState;
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, str));
        }
        return Unit.INSTANCE;
    }
}
