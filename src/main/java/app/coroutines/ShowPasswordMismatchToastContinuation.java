/*
 * Coroutine body that resolves the password_not_match string from the stored Context, shows it
 * through CommonUtilsKt.showToast, and returns Unit.
 */
package app.coroutines;

import android.content.Context;

import com.belmevex.faztaa.R;

import app.ui.callbacks2.CommonUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowPasswordMismatchToastContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    /**
     * Used both to resolve the string and as the toast's context; create gives the same instance
     * to each copy.
     */
    public final Context context;

    public ShowPasswordMismatchToastContinuation(Context context,
            Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        qe.r7_2.d(obj);
        Context context = this.context;
        // The string is resolved only when the body runs, so the Context's current locale and
        // configuration apply at that point.
        CommonUtilsKt.showToast(context, context.getString(R.string.password_not_match));
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowPasswordMismatchToastContinuation(this.context, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((ShowPasswordMismatchToastContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
