/*
 * Coroutine body that, each time it runs, calls a(true, true) on the captured sheet state and then
 * completes with Unit without suspending.
 */
package app.goethe.ui;

import aq.CoroutineScope;

import hp.Continuation;

import ip.CoroutineSingletons;

import dp.Unit;

import jp.SuspendLambda;

import app.auth3.r7_2;

import qp.Function2;

public final class DismissSheetLambda extends SuspendLambda implements Function2 {
    /**
     * Declared as u2.f_2, but invokeSuspend casts it to u2.g_2. Any other runtime type throws
     * ClassCastException there.
     */
    public final u2.f_2 $sheetState;

    public DismissSheetLambda(u2.f_2 $sheetState, Continuation $completion) {
        super(2, $completion);
        this.$sheetState = $sheetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each continuation gets its own instance, but every instance shares the same sheet state
        // object.
        return new DismissSheetLambda(this.$sheetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissSheetLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d($result);
        ((u2.g_2) this.$sheetState).a(true, true);
        return Unit.INSTANCE;
    }
}
