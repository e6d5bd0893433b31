/*
 * Suspend block that sets the shared view model's isConnectedState to true when the network object
 * reports not connected and the flag is still false.
 */
package app.ui.callbacks2;

import com.belmevex.faztaa.app.MainActivity;

import app.auth3.ResultKt;

import app.ui3.ScrollState;

import continuations.Continuation;

import functions.Function2;

import lambdas.SuspendLambda;

import scopes.CoroutineScope;

import stdlib.Unit;

public final class ConnectedStateSuspend extends SuspendLambda implements Function2 {
    public final ScrollState network;
    public final MainActivity activity;

    public ConnectedStateSuspend(ScrollState network, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.network = network;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectedStateSuspend(this.network, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a copy bound to the given continuation and runs its body immediately with Unit.
        return ((ConnectedStateSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Both tests must pass: network false and flag false turn the flag TRUE. A flag that is
        // already TRUE skips the write, and a connected network leaves the flag untouched.
        if (!this.network.isConnected() && !((Boolean) this.activity.getSharedDataViewModel().isConnectedState.getValue()).booleanValue()) {
            this.activity.getSharedDataViewModel().isConnectedState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
