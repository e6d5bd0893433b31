/*
 * A coroutine body that passes a UiText.StringResource for R.string.something_went_wrong to
 * $callback. create discards the scope given to invoke, and with no suspension point the body runs
 * straight through. invoke returns Unit whatever invokeSuspend produces.
 */
package app.coroutines;

import aq.CoroutineScope;
import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.UiText;
import dp.Unit;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function1;
import qp.Function2;

public final class SomethingWentWrongMessage extends SuspendLambda implements Function2 {
    public final Function1 $callback;

    public SomethingWentWrongMessage(Function1 callback, Continuation completion) {
        super(2, completion);
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SomethingWentWrongMessage(this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SomethingWentWrongMessage message = (SomethingWentWrongMessage) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        message.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The callback runs on whatever thread executes this coroutine, and its return value is
        // ignored.
        this.$callback.invoke(new UiText.StringResource(R.string.something_went_wrong));
        return Unit.INSTANCE;
    }
}
