/*
 * Coroutine body that shows the something_went_wrong string from the captured Context as a toast
 * through CommonUtilsKt.showToast. create ignores its first argument and binds only the Context to
 * the new continuation.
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

public final class ShowErrorToastTask extends SuspendLambda implements Function2 {
    public final Context $context;

    public ShowErrorToastTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorToastTask(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorToastTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        // The message is looked up from the Context when the body runs, so it follows that
        // Context's current resources.
        CommonUtilsKt.showToast(context, context.getString(R.string.something_went_wrong));
        return Unit.INSTANCE;
    }
}
