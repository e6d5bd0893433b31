/*
 * Coroutine body that loads a new list into the scan result fragment's ResultAdapter. create
 * stores the incoming value in items on a fresh instance, and invoke casts its first argument to
 * List and runs that instance at once. The adapter's own items list is emptied and refilled in
 * place, then refresh is called; a null list leaves the adapter untouched. The result is always
 * Unit.
 */
package app.forum;

import forum2.ResultAdapter;

import base.Unit;
import continuation.Continuation2;
import suspension.CoroutineSingletons;
import lambda.SuspendLambda;
import app.auth3.ResultKt;
import function.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListSyncContinuation extends SuspendLambda implements Function2 {
    /**
     * Set only by create; null here makes invokeSuspend skip the update.
     */
    public Object items;
    public final ScanResultFragment owner;

    public ListSyncContinuation(ScanResultFragment scanResultFragment, Continuation2 continuation) {
        super(2, continuation);
        this.owner = scanResultFragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        ListSyncContinuation continuation = new ListSyncContinuation(this.owner, completion);
        continuation.items = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object list, Object continuation2) {
        return ((ListSyncContinuation) create((List) list, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkFailure(result);
        List newItems = (List) this.items;
        if (newItems != null) {
            int stability = ScanResultFragment.stability;
            ResultAdapter adapter = (ResultAdapter) this.owner.adapterLazy.getValue();
            // The adapter keeps its own ArrayList; only its contents are swapped, so other holders
            // of that list see the change.
            ArrayList adapterItems = adapter.items;
            adapterItems.clear();
            // Adapter items [a, b, c] with a new list [d] end up as [d]; an empty new list leaves
            // the adapter empty.
            adapterItems.addAll((Collection) newItems);
            adapter.refresh();
        }
        return Unit.INSTANCE;
    }
}
