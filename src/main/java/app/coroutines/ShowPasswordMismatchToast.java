/*
 * Coroutine body that shows the password_not_match string as a toast on the captured Context.
 * create drops its first argument and binds only the Context and the new continuation, so every
 * run shows the same message.
 */
package app.coroutines;

import android.content.Context;

import com.belmevex.faztaa.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.callbacks2.CommonUtilsKt;

public final class ShowPasswordMismatchToast extends SuspendLambda implements Function2 {
    public final Context $context;

    public ShowPasswordMismatchToast(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowPasswordMismatchToast(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowPasswordMismatchToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        // Reads the string from the Context when the body runs rather than when the task is built,
        // and passes it to CommonUtilsKt.showToast with the same Context.
        CommonUtilsKt.showToast(context, context.getString(R.string.password_not_match));
        return Unit.INSTANCE;
    }
}
