/*
 * Coroutine body that shows a localized "something went wrong" toast from the scan camera
 * fragment. create makes a new instance for the same fragment and given continuation, ignoring its
 * first argument, and invoke runs it straight away. The toast appears only while the fragment has
 * an attached context; the body returns Unit if it was shown and null if not.
 */
package app.forum;

import android.content.Context;

import app.ui.callbacks2.CommonUtilsKt;
import viewmodel.HostFragment;
import com.belmevex.faztaa.R;

import scope.CoroutineScope;
import base.Unit;
import continuation.Continuation2;
import suspension.CoroutineSingletons;
import lambda.SuspendLambda;
import app.auth3.ResultKt;
import function.Function2;

public final class ErrorToastCoroutine extends SuspendLambda implements Function2 {
    public final ScanCameraFragment fragment;

    public ErrorToastCoroutine(ScanCameraFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ErrorToastCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ErrorToastCoroutine) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkFailure(result);
        // Read as a HostFragment to reach getAttachedContext and getLocalizedString.
        HostFragment host = this.fragment;
        Context it = host.getAttachedContext();
        // A fragment without an attached context shows no toast, and null is returned instead of
        // Unit.
        if (it != null) {
            CommonUtilsKt.showToast(it, host.getLocalizedString(R.string.something_went_wrong));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
