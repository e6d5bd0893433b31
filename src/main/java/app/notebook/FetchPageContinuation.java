/*
 * Holds the resumption state for PageStore.fetchPage. invokeSuspend stores the delivered value and
 * re-enters fetchPage with three null arguments and itself as the continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class FetchPageContinuation extends ContinuationImpl {

    public final PageStore store;

    public Object result;

    public int label;

    /**
     * An extra slot for a PageStore across a suspension; this class never assigns it.
     */
    public PageStore savedStore;

    public FetchPageContinuation(PageStore pageStore, Continuation continuation) {
        super(continuation);
        this.store = pageStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.store.fetchPage(null, null, null, this);
    }
}
