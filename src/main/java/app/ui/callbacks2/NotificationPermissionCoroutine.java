/*
 * Requests the notification-posting runtime permission through the captured PermissionRequester
 * when the activity lacks it and the isTiramisuOrLater flag is set. create ignores its argument
 * and returns a new instance holding the same activity and requester. invoke builds that instance
 * and runs invokeSuspend once, which completes without suspending.
 */
package app.ui.callbacks2;

import android.media.MediaPlayer;

import com.belmevex.faztaa.app.MainActivity;

import app.auth3.ResultKt;
import app.ui.callbacks.PermissionRequester;
import app.util.AppUtils;
import base.Unit;
import continuation.Continuation2;
import functions.Function2;
import scope.CoroutineScope;
import suspending.SuspendLambda;
import suspension.CoroutineSingletons;

public final class NotificationPermissionCoroutine extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final PermissionRequester permissionRequester;

    public NotificationPermissionCoroutine(MainActivity mainActivity, PermissionRequester permissionRequester, Continuation2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.permissionRequester = permissionRequester;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        MainActivity mainActivity = this.activity;
        return new NotificationPermissionCoroutine(mainActivity, this.permissionRequester, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast to check its type, and the new instance never stores it.
        NotificationPermissionCoroutine notificationPermissionCoroutine = (NotificationPermissionCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        notificationPermissionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaPlayer mediaPlayer = AppUtils.mediaPlayer;
        // Both conditions must hold. If the flag is false, no request is sent even when the
        // permission is missing, and a granted permission is never requested again.
        if (!AppUtils.isPermissionGranted(this.activity, "android.permission.POST_NOTIFICATIONS") && CommonUtilsKt.isTiramisuOrLater) {
            this.permissionRequester.request("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
