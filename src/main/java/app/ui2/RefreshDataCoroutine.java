/*
 * Switches a NewsBottomSheet to its empty state by calling NewsBottomSheet.showEmptyState on the
 * sheet captured at construction. create ignores its argument and returns a new instance for the
 * same sheet. invoke builds one and runs invokeSuspend, which completes without suspending.
 */
package app.ui2;

import app.auth3.ResultKt;
import base.Unit;
import continuation.Continuation2;
import functions.Function2;
import scope.CoroutineScope;
import suspending.SuspendLambda;
import suspension.CoroutineSingletons;

public final class RefreshDataCoroutine extends SuspendLambda implements Function2 {
    public final NewsBottomSheet fragment;

    public RefreshDataCoroutine(NewsBottomSheet newsBottomSheet, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = newsBottomSheet;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new RefreshDataCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshDataCoroutine refreshDataCoroutine = (RefreshDataCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        refreshDataCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown here, before the sheet is touched.
        ResultKt.throwOnFailure(obj);
        NewsBottomSheet.showEmptyState(this.fragment);
        return Unit.INSTANCE;
    }
}
