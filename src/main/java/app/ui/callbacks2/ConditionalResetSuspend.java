/*
 * Suspend block that resets an int state to zero when its flag is set, and otherwise does nothing.
 */
package app.ui.callbacks2;

import app.auth3.ResultKt;

import continuations.Continuation;

import functions.Function2;

import lambdas.SuspendLambda;

import runtime.IntState;
import runtime.MutableIntState;

import scopes.CoroutineScope;

import stdlib.Unit;

public final class ConditionalResetSuspend extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final IntState target;

    public ConditionalResetSuspend(boolean z, IntState intState, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.target = intState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalResetSuspend(this.enabled, this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body at once; the scope argument is only cast,
        // never read.
        return ((ConditionalResetSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The write happens only when enabled, for example enabled true and a target of 7 gives 0.
        // Because the field is typed IntState, a target that is not a MutableIntState throws
        // ClassCastException here.
        if (this.enabled) {
            ((MutableIntState) this.target).setValue(0);
        }
        return Unit.INSTANCE;
    }
}
