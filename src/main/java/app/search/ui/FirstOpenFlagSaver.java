/*
 * Coroutine body that clears the stored first-open flag in the SharedDataViewModel's preferences.
 * invoke builds a fresh instance through create and runs invokeSuspend directly. invokeSuspend
 * calls nothing that suspends and returns Unit.
 */
package app.search.ui;

import app.ui.screens.ComposeLayoutHelper;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FirstOpenFlagSaver extends SuspendLambda implements Function2 {

    public final SharedDataViewModel sharedDataViewModel;

    public FirstOpenFlagSaver(SharedDataViewModel sharedDataViewModel, Continuation continuation) {

        super(2, continuation);
        this.sharedDataViewModel = sharedDataViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        // The scope argument is ignored; only the view model is carried into the new instance.
        return new FirstOpenFlagSaver(this.sharedDataViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((FirstOpenFlagSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);
        SharedDataViewModel sharedDataViewModel = this.sharedDataViewModel;
        // A missing key reads as true, so the first run writes false; later runs read false and
        // skip the write, leaving the flag false after every run.
        if (sharedDataViewModel.preferenceStore.preferences.getBoolean("is_first_open_app", true)) {

            ComposeLayoutHelper.putBoolean(sharedDataViewModel.preferenceStore.preferences, "is_first_open_app", false);
        }
        return Unit.INSTANCE;
    }
}
