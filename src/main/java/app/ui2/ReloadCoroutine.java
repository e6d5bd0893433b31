/*
 * Coroutine body that, once run, calls NewsBottomSheet.showEmptyState on the sheet it was built
 * with and returns Unit. invoke ignores its first argument, builds a fresh copy through create and
 * runs it at once.
 */
package app.ui2;

import continuations.Continuation2;
import coroutines.ResultChecks;
import functions.Function2;
import runtime.Unit;
import suspending.SuspendLambda;

public final class ReloadCoroutine extends SuspendLambda implements Function2 {
    public final NewsBottomSheet owner;

    public ReloadCoroutine(NewsBottomSheet sheet, Continuation2 continuation) {
        super(2, continuation);
        this.owner = sheet;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ReloadCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((ReloadCoroutine) create(obj, (Continuation2) obj2)).invokeSuspend(unit);
        // The body's own return value is discarded, so callers always get Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.ensureSuccess(result);
        NewsBottomSheet.showEmptyState(this.owner);
        return Unit.INSTANCE;
    }
}
