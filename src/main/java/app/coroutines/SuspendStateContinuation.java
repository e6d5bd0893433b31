/*
 * Continuation that resumes a suspended StateService.load call: invokeSuspend stores the delivered
 * result and calls load again, passing this object so the call receives that result and its label.
 */
package app.coroutines;

import app.ui3.StateService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateService service;

    public SuspendStateContinuation(StateService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return service.load(null, this);
    }
}
