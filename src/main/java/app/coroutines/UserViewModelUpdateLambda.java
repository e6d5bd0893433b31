/*
 * Coroutine body that replaces the user view model's userState with a captured ItemUserState. It
 * reads the current value only as the expected value for compareAndSet and retries until the
 * replacement succeeds, so the result is the captured profile whatever the state held before.
 */
package app.coroutines;

import app.state.ItemUserState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.belmevex.faztaa.presentation.viewmodels.UserViewModel;

public final class UserViewModelUpdateLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final UserViewModel viewModel;

    /**
     * The new state value. It is stored as given, and the same reference goes into every instance
     * that create makes.
     */
    public final ItemUserState userProfile;

    public UserViewModelUpdateLambda(UserViewModel viewModel, ItemUserState itemUserState, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.userProfile = itemUserState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new UserViewModelUpdateLambda(this.viewModel, this.userProfile, completion);
    }

    @Override
    public final Object invoke(Object t, Object completion) {
        return ((UserViewModelUpdateLambda) create((CoroutineScope) t, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the failure is rethrown here and userState
        // is left unchanged.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlow = this.viewModel.userState;
        Object value;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, this.userProfile));
        return Unit.INSTANCE;
    }
}
