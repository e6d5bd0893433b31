/*
 * Holds the resumption state for the static SaleOffManager.fetchSaleOff. Besides result and label,
 * it offers slots for a manager and three strings, none of which are set in this class.
 * invokeSuspend re-enters fetchSaleOff with the manager given at construction.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class FetchSaleOffContinuation extends ContinuationImpl {

    public final SaleOffManager manager;

    public Object result;

    public int label;

    public SaleOffManager savedManager;

    public String savedText;

    public String savedExtraText;

    public String savedLastText;

    public FetchSaleOffContinuation(SaleOffManager saleOffManager, Continuation continuation) {
        super(continuation);
        this.manager = saleOffManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return SaleOffManager.fetchSaleOff(this.manager, this);
    }
}
