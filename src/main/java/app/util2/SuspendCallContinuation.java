/*
 * Continuation that stores the value it resumes with, sets the top bit of label, and calls
 * owner.invoke again, passing itself with null and zero for the other arguments.
 */
package app.util2;

import continuations.ContinuationImpl;

import coroutines.Continuation2;

import operations.SuspendFunction;

public final class SuspendCallContinuation extends ContinuationImpl {
    public int label;
    public final SuspendFunction owner;
    public Object result;

    public SuspendCallContinuation(SuspendFunction continuation, Continuation2 continuation2) {
        super(continuation2);
        this.owner = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, 0, 0, null, this);
    }
}
