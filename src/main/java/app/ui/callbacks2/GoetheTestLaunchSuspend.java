/*
 * Suspend block that acts once a boolean state holds true: it hands the navigator a result under
 * the route key used below, then clears the shared view model's syncing flag.
 */
package app.ui.callbacks2;

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import app.auth3.ResultKt;

import continuations.Continuation;

import functions.Function2;

import lambdas.SuspendLambda;

import navigation.NavController;
import navigation.NavigationCallback;

import runtime.MutableState;

import scopes.CoroutineScope;

import stdlib.Unit;

public final class GoetheTestLaunchSuspend extends SuspendLambda implements Function2 {
    public final NavController navigator;
    public final SharedDataViewModel model;
    public final MutableState stateFlow;

    public GoetheTestLaunchSuspend(NavController nav, SharedDataViewModel sharedDataViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.navigator = nav;
        this.model = sharedDataViewModel;
        this.stateFlow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three captured references into an instance tied to the new continuation.
        return new GoetheTestLaunchSuspend(this.navigator, this.model, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoetheTestLaunchSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Nothing happens while the state holds FALSE; a null value would throw
        // NullPointerException when unboxed.
        if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
            NavController navController = this.navigator;
            // The callback is built around the same controller, with the number 2 passed on
            // unchanged.
            navController.handleResult("goethe_test", new NavigationCallback(navController, 2));
            // Cleared only after handleResult returns, so a throw from it leaves isSyncingState as
            // it was.
            this.model.isSyncingState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
