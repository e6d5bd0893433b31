/*
 * Continuation for a PageLoader that saves the resume value, sets the top bit of label, and calls
 * loadPages with itself. It also carries the current, loader and page fields alongside label and
 * result.
 */
package app.util2;

import continuations.ContinuationImpl;

import coroutines.Continuation2;

import java.util.List;

public final class SuspendContinuation extends ContinuationImpl {
    public PageLoader current;
    public PageLoader loader;
    public int label;
    public final PageLoader owner;
    public List page;
    public Object result;

    public SuspendContinuation(PageLoader continuation, Continuation2 continuation2) {
        super(continuation2);
        this.owner = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPages(this);
    }
}
