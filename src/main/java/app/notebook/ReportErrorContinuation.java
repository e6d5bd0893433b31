/*
 * Holds the suspended state of ErrorRepositoryImpl.reportError. On resume it keeps the incoming
 * value and re-enters reportError, with null for both arguments and this object as the
 * continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class ReportErrorContinuation extends ContinuationImpl {

    public final ErrorRepositoryImpl repository;

    public Object result;

    public int label;

    public ReportErrorContinuation(ErrorRepositoryImpl errorRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = errorRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.reportError(null, null, this);
    }
}
