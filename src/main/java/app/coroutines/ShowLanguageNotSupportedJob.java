/*
 * Coroutine body that shows a toast with the language_not_supported string, using the context the
 * event view model exposes through its static getContext accessor. invoke creates a fresh job for
 * the scope and runs it immediately, returning Unit.
 */
package app.coroutines;

import android.content.Context;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel;

import app.ui.callbacks2.CommonUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShowLanguageNotSupportedJob extends SuspendLambda implements Function2 {
    public final EventViewModel viewModel;

    public ShowLanguageNotSupportedJob(EventViewModel model, Continuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowLanguageNotSupportedJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowLanguageNotSupportedJob job = (ShowLanguageNotSupportedJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EventViewModel model = viewModel;
        Context context = EventViewModel.getContext(model);
        // A null context fails here with a NullPointerException before any toast is attempted.
        Intrinsics.checkNotNullExpressionValue(context, "access$getContext(...)");
        // getContext is called a second time for getString; the null check above covers only the
        // first call's result.
        CommonUtilsKt.showToast(context, EventViewModel.getContext(model).getString(R.string.language_not_supported));
        return Unit.INSTANCE;
    }
}
