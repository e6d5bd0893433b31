/*
 * Coroutine body that reacts to the outcome of an account deletion held in a Resources value. On
 * Resources.Success it clears the saved user profile and reports the delete_account_successfully
 * string to onResult; on Resources.Error it reports something_went_wrong. invoke creates a fresh
 * job for the scope and runs it at once, returning Unit.
 */
package app.coroutines;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.data.models.Resources;
import com.belmevex.faztaa.domain.models.UiText;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteAccountResultJob extends SuspendLambda implements Function2 {
    public final Resources resources;
    public final SharedDataViewModel viewModel;
    public final Function1 onResult;

    public DeleteAccountResultJob(Resources resources, SharedDataViewModel model, Function1 onResult, Continuation completion) {
        super(2, completion);
        this.resources = resources;
        viewModel = model;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SharedDataViewModel viewModel = this.viewModel;
        Function1 onResult = this.onResult;
        return new DeleteAccountResultJob(resources, viewModel, onResult, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeleteAccountResultJob job = (DeleteAccountResultJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Resources resultValue = resources;
        boolean isSuccess = resultValue instanceof Resources.Success;
        Function1 callback = onResult;
        UiText.StringResource resource;
        if (isSuccess) {
            // saveUserProfile(null) is called before the callback runs, so onResult fires only
            // after the profile update has been made.
            viewModel.saveUserProfile(null);
            resource = new UiText.StringResource(R.string.delete_account_successfully);
            callback.invoke(resource);
        }
        else if (resultValue instanceof Resources.Error) {
            resource = new UiText.StringResource(R.string.something_went_wrong);
            callback.invoke(resource);
        }
        return Unit.INSTANCE;
    }
}
