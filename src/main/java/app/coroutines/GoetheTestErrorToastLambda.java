/*
 * Coroutine body that shows the message of an error result as a toast through the view model's
 * application. create copies the captured view model and resources into a fresh instance for each
 * run, and invoke runs that copy at once with Unit as its input.
 */
package app.coroutines;

import app.ui.callbacks2.CommonUtilsKt;
import com.belmevex.faztaa.data.models.Resources;
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GoetheTestErrorToastLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Resources resources;

    public final GoetheTestViewModel viewModel;

    public GoetheTestErrorToastLambda(GoetheTestViewModel viewModel, Resources resources, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.resources = resources;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new GoetheTestErrorToastLambda(this.viewModel, this.resources, completion);
    }

    @Override
    public final Object invoke(Object t, Object completion) {
        return ((GoetheTestErrorToastLambda) create((CoroutineScope) t, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the failure is rethrown here and no toast
        // is shown.
        ResultKt.throwOnFailure(obj);
        // resources must be a Resources.Error here. Any other subtype makes the cast throw
        // ClassCastException before showToast is reached.
        CommonUtilsKt.showToast(this.viewModel.application, ((Resources.Error) this.resources).getMessage());
        return Unit.INSTANCE;
    }
}
