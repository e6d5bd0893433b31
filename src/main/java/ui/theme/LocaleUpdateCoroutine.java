/*
 * Runs as a one-shot coroutine body that applies the locale for a language tag to the app's
 * resources, then sets a shared state flag. create copies the captured context, tag and state into
 * a fresh instance bound to the given continuation, and invoke builds that instance and runs
 * invokeSuspend at once with Unit. invokeSuspend never suspends: it resolves the Locale through
 * PartOfSpeechLabels.localeFor, writes it into the current Configuration, pushes that back into
 * the Resources and sets the state to true.
 */
package ui.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import coroutines.CoroutineScope;

import app.ui3.ColorScheme;

import app.ui.callbacks2.PartOfSpeechLabels;

import app.util.LocaleManager;

import core.Unit;

import runtime.MutableState;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import coroutineimpl.SuspendLambda;

import java.util.HashMap;
import java.util.Locale;

import app.auth3.ResultKt;

import functions.Function2;

public final class LocaleUpdateCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final String languageTag;
    public final MutableState localeState;

    /**
     * The arity 2 passed to super matches Function2: a coroutine scope and a continuation.
     */
    public LocaleUpdateCoroutine(Context context, String str, MutableState mutableState, Continuation2 continuation2) {
        super(2, continuation2);
        this.context = context;
        this.languageTag = str;
        this.localeState = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LocaleUpdateCoroutine(this.context, this.languageTag, this.localeState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocaleUpdateCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume value is rethrown here, before the locale is touched.
        ResultKt.throwOnFailure(obj);
        int flags = LocaleManager.flags;
        final LocaleManager localeManager = new LocaleManager(this.context);
        HashMap labels = PartOfSpeechLabels.labels;
        final Locale localeFor = PartOfSpeechLabels.localeFor(this.languageTag);
        Resources resources = localeManager.context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = localeFor;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        ColorScheme colorScheme = AppTheme.colorScheme;
        // Set only after updateConfiguration, so anything reacting to this flag reads resources
        // already in the new locale.
        this.localeState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
