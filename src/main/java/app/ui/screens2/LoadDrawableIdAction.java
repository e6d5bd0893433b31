/*
 * Coroutine body that stores a fixed drawable resource id, boxed as an Integer, into resultState.
 */
package app.ui.screens2;

import android.content.res.Resources;

import aq.CoroutineScope;
import dp.Unit;
import e2.c1_2;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.r7_2;
import qp.Function2;

public final class LoadDrawableIdAction extends SuspendLambda implements Function2 {
    public final c1_2 resultState;

    public LoadDrawableIdAction(c1_2 resultState, Continuation completion) {
        super(2, completion);
        this.resultState = resultState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadDrawableIdAction(this.resultState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadDrawableIdAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(result);
        // Starts as null, so if the block below throws Resources.NotFoundException, null is what
        // gets stored. Readers of resultState must accept null.
        Integer drawableId = null;
        try {
            // drawable resource id
            drawableId = new Integer(2131231186);
        } catch (Resources.NotFoundException e) {
        }
        // Written on every run, even when the value is null, so any earlier value is replaced.
        this.resultState.setValue(drawableId);
        return Unit.INSTANCE;
    }
}
