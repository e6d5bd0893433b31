/*
 * Suspend block that compares the shared view model's isConnectedState with the network object's
 * isConnected. When the two agree, it launches one of two collector coroutines in the captured
 * scope.
 */
package app.ui.callbacks2;

import com.belmevex.faztaa.app.MainActivity;

import app.auth3.CoroutineLauncher;
import app.auth3.ResultKt;

import app.ui3.ScrollState;

import continuations.Continuation;

import functions.Function2;

import lambdas.SuspendLambda;

import scopes.CoroutineScope;

import stdlib.Unit;

public final class MainStateSyncSuspend extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final ScrollState network;
    public final CoroutineScope scope;

    public MainStateSyncSuspend(MainActivity mainActivity, ScrollState network, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.network = network;
        this.scope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainStateSyncSuspend(this.activity, this.network, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance carrying the same activity, network and scope, then runs it.
        return ((MainStateSyncSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Both true starts StateCollectorCoroutine and both false starts
        // ServiceCollectorCoroutine. A mismatch, for example flag true and network false, launches
        // nothing.
        if (((Boolean) this.activity.getSharedDataViewModel().isConnectedState.getValue()).booleanValue() && this.network.isConnected()) {
            // The coroutine goes into the scope given to the constructor, not the one passed to
            // invoke, which is never read.
            CoroutineLauncher.launchCoroutineWithStart(this.scope, null, 0, new StateCollectorCoroutine(this.network, null), 3);
        } else if (!((Boolean) this.activity.getSharedDataViewModel().isConnectedState.getValue()).booleanValue() && !this.network.isConnected()) {
            CoroutineLauncher.launchCoroutineWithStart(this.scope, null, 0, new ServiceCollectorCoroutine(this.network, null), 3);
        }
        return Unit.INSTANCE;
    }
}
