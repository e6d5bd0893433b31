/*
 * Coroutine body that replaces the view model's profileState with a given ItemLoginState. invoke
 * builds a fresh instance through create and runs it at once, returning Unit. The write goes
 * through a compareAndSet retry loop whose new value does not depend on the old one.
 */
package app.coroutines;

import app.state.ItemLoginState;
import com.belmevex.faztaa.presentation.viewmodels.UserViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UserCategoryUpdateTask extends SuspendLambda implements Function2 {
    /**
     * Becomes the new profile state; the same object is offered on every retry.
     */
    public final ItemLoginState $state;
    public final UserViewModel $this_runCatchingSuspend;

    public UserCategoryUpdateTask(UserViewModel userViewModel, ItemLoginState itemLoginState, Continuation continuation) {
        super(2, continuation);
        this.$this_runCatchingSuspend = userViewModel;
        this.$state = itemLoginState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserCategoryUpdateTask(this.$this_runCatchingSuspend, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((UserCategoryUpdateTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        ResultKt.throwOnFailure(obj);
        UserViewModel userViewModel = this.$this_runCatchingSuspend;
        ItemLoginState itemLoginState = this.$state;
        // The loop repeats only when another writer changes profileState between getValue and
        // compareAndSet; if an equal value is already present, the state content stays unchanged.
        do {
            mutableStateFlow = userViewModel.profileState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, itemLoginState));
        return Unit.INSTANCE;
    }
}
