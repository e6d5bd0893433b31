/*
 * Coroutine step that calls u2.e_2.b with hideCallback when owner.b.e() holds d5_2.Hidden, and
 * does nothing otherwise.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.ui3.c5_2;
import app.ui3.d5_2;

public final class VisibilityCheckAction extends SuspendLambda implements Function2 {
    public final u2.f_2 hideCallback;
    public final c5_2 owner;

    public VisibilityCheckAction(c5_2 owner, u2.f_2 hideCallback,
                          Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.hideCallback = hideCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped. The new instance carries only the same owner and
        // callback.
        return new VisibilityCheckAction(this.owner, this.hideCallback, continuation);
    }

    public Object invoke(Object value, Object value2) {
        VisibilityCheckAction action = (VisibilityCheckAction) create((CoroutineScope) value,
                (Continuation) value2);
        Unit unit = Unit.INSTANCE;
        // Runs the body once, synchronously, because it has no suspension point.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qe.r7_2.d(result);
        d5_2 value = (d5_2) owner.b.e();
        d5_2 hiddenState = d5_2.Hidden;

        // The comparison uses ==, so it matches only the Hidden constant itself.
        if (value == hiddenState) {
            u2.e_2.b(this.hideCallback);
        }

        return Unit.INSTANCE;
    }
}
