/*
 * Coroutine body that turns a Resources result into at most one message callback. Success with
 * non-null data sends the sync_success string to onSuccessMessage. Success with null data sends
 * change_password_successfully to onMessage, and Error sends its own message to onMessage. Any
 * other Resources subtype sends nothing. Strings come from the view model's getAppContext(), and
 * Unit is returned in every case.
 */
package app.coroutines;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.data.models.Resources;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResourcesResultHandlerContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final Resources resources;
    public final Function1 onMessage;
    public final SharedDataViewModel viewModel;
    public final Function1 onSuccessMessage;

    /**
     * Parameter order differs from field order: function1 becomes onMessage and function12 becomes
     * onSuccessMessage. create passes them back in the same order, so the mapping is kept.
     */
    public ResourcesResultHandlerContinuation(Resources resources, SharedDataViewModel sharedDataViewModel, Continuation continuation, Function1 function1, Function1 function12) {
        super(2, continuation);
        this.resources = resources;
        this.onMessage = function1;
        this.viewModel = sharedDataViewModel;
        this.onSuccessMessage = function12;
    }

    public final Object invokeSuspend(Object obj) {
        String string;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        qe.r7_2.d(obj);
        if (this.resources instanceof Resources.Success) {
            if (((Resources.Success) this.resources).getData() != null) {
                SharedDataViewModel sharedDataViewModel = this.viewModel;
                String string2 = sharedDataViewModel.getAppContext().getString(R.string.sync_success);
                this.onSuccessMessage.invoke(string2);
                return Unit.INSTANCE;
            }
            // A Success with null data is reported through onMessage, not onSuccessMessage.
            string = this.viewModel.getAppContext().getString(R.string.change_password_successfully);
        } else {
            if (!(this.resources instanceof Resources.Error)) {
                // Returns without calling either callback.
                return Unit.INSTANCE;
            }
            // The message is passed on as it is, so a null message reaches onMessage as null.
            string = ((Resources.Error) this.resources).getMessage();
        }
        this.onMessage.invoke(string);
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ResourcesResultHandlerContinuation(this.resources, this.viewModel, continuation, this.onMessage, this.onSuccessMessage);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((ResourcesResultHandlerContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
