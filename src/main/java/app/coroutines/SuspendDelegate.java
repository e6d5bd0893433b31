/*
 * A continuation for StateOwner.continueWith. On resumption, invokeSuspend stores the result, sets
 * the top bit of stateFlags, and re-enters continueWith with null and this continuation.
 */
package app.coroutines;

import hp.Continuation;
import jp.ContinuationImpl;
import app.ui3.StateOwner;

public final class SuspendDelegate extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final StateOwner owner;

    public SuspendDelegate(StateOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the other flag bits
        // unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }
}
