/*
 * Coroutine body that replaces the view model's loginState with a given ItemRegisterState. invoke
 * creates a fresh instance through create and runs it right away, returning Unit. The write uses a
 * compareAndSet retry loop, and the value written never depends on the value read.
 */
package app.coroutines;

import app.state.ItemRegisterState;
import com.belmevex.faztaa.presentation.viewmodels.UserViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UserInterestUpdateTask extends SuspendLambda implements Function2 {
    /**
     * Becomes the new login state; each retry offers this same object.
     */
    public final ItemRegisterState $model;
    public final UserViewModel $this_runCatchingSuspend;

    public UserInterestUpdateTask(UserViewModel userViewModel, ItemRegisterState itemRegisterState, Continuation continuation) {
        super(2, continuation);
        this.$this_runCatchingSuspend = userViewModel;
        this.$model = itemRegisterState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserInterestUpdateTask(this.$this_runCatchingSuspend, this.$model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((UserInterestUpdateTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        ResultKt.throwOnFailure(obj);
        UserViewModel userViewModel = this.$this_runCatchingSuspend;
        ItemRegisterState itemRegisterState = this.$model;
        // Another pass happens only if some other writer changes loginState between getValue and
        // compareAndSet; an equal value already in place leaves the state content unchanged.
        do {
            mutableStateFlow = userViewModel.loginState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, itemRegisterState));
        return Unit.INSTANCE;
    }
}
