/*
 * Suspend lambda that, once started, calls b() on its owner's dragState a single time and
 * completes with Unit; it has no suspension point, so the whole body runs during invoke.
 */
package app.cards;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {

    public final StudyCardDeckEvents owner;

    public RefreshCoroutine(StudyCardDeckEvents studycarddeckevents, Continuation continuation) {
        super(2, continuation);
        owner = studycarddeckevents;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver scope is dropped, since each copy needs only the owner reference.
        return new RefreshCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object object, Object obj1) {
        RefreshCoroutine coroutine = (RefreshCoroutine) create((CoroutineScope) object, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume result is rethrown here, before dragState is touched.
        ResultKt.throwOnFailure(object);
        owner.dragState.b();
        return Unit.INSTANCE;
    }
}
