/*
 * Starts a third-party identity-provider sign-in through FirebaseAuth, running its whole body in
 * one pass without suspending and returning a Task. If FirebaseAuth still holds a recent pending
 * result, listeners go on that task. Otherwise a local broadcast receiver is registered on the
 * auth's activity handler, the Firebase app name is written to shared preferences, and
 * GenericIdpActivity is launched with the provider builder's extras. The returned task comes from
 * a TaskCompletionSource handed to that receiver. On either path, success goes to an
 * AppleSignInStarter built from the captured handler, activity and extra, and failure goes to the
 * fallback handler.
 */
package app.auth.apple;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import aq.x_2;

import ch.i_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;

import e2.w1_2;

import app.multi.w_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import listeners.TaskListenerAdapter;

import app.auth3.r7_2;

import qp.c_2;

import app.core.m8_2;

public final class GenericSignInCoroutine extends SuspendLambda implements Function2 {
    /**
     * Captured values that create copies into every fresh instance; the two handlers are passed on
     * to the listeners and are never called here.
     */
    public final c_2 $handler;
    public final Activity $activity;
    public final String $extra;
    public final c_2 $fallbackHandler;

    public GenericSignInCoroutine(Activity activity, String extra, Continuation continuation, c_2 handler, c_2 fallbackHandler) {
        super(2, continuation);
        this.$handler = handler;
        this.$activity = activity;
        this.$extra = extra;
        this.$fallbackHandler = fallbackHandler;
    }

    /**
     * Builds a fresh instance with the same captured values and the new continuation; the scope
     * argument obj is not kept.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        c_2 handler = this.$handler;
        return new GenericSignInCoroutine(this.$activity, this.$extra, continuation, handler, this.$fallbackHandler);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GenericSignInCoroutine) create((x_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        m8_2.k("apple.com");
        m8_2.n(firebaseAuth);
        // The builder wraps the auth instance; its field c is read later as the Bundle of extras
        // for the sign-in intent.
        w_2 providerBuilder = new w_2(firebaseAuth);
        FirebaseAuth firebaseAuth2 = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseAuth2, "getInstance()");
        // Field b of the stored result is compared as a millisecond timestamp and field a is the
        // stored task; for example, a result stored 30 minutes ago gives 1,800,000 < 3,600,000 and
        // is reused, while one from two hours ago is dropped.
        i_2 pendingResult = firebaseAuth2.n.a;
        Task pendingTask;
        // a pending result is only reused within one hour
        if (System.currentTimeMillis() - pendingResult.b < 3600000L) {
            pendingTask = pendingResult.a;
        } else {
            pendingTask = null;
        }
        Task task;
        if (pendingTask != null) {
            c_2 handler = this.$handler;
            Activity activity = this.$activity;
            String extra = this.$extra;
            c_2 fallbackHandler = this.$fallbackHandler;
            AppleSignInStarter starter = new AppleSignInStarter(handler, activity, extra, fallbackHandler);
            task = pendingTask.addOnSuccessListener(new TaskListenerAdapter(4, starter)).addOnFailureListener(new TaskListenerAdapter(5, fallbackHandler));
            // addOnFailureListener returns a Task, so this branch returns whenever a recent
            // pending task exists, and the fresh flow below runs only when none does.
            if (task != null) {
                return task;
            }
        }
        c_2 handler = this.$handler;
        String extra = this.$extra;
        c_2 fallbackHandler = this.$fallbackHandler;
        FirebaseAuth firebaseAuth3 = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseAuth3, "getInstance()");
        Bundle extras = (Bundle) providerBuilder.c;
        Activity activity = this.$activity;
        m8_2.n(activity);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        w1_2 activityHandler = firebaseAuth3.n.b;
        boolean registered;
        // Flag b keeps a second receiver from being registered while one is active; it is set only
        // after registerReceiver succeeds, and slot c keeps the receiver.
        if (!activityHandler.b) {
            ch.e_2 authIntentReceiver = new ch.e_2(activityHandler, activity, taskCompletionSource, firebaseAuth3);
            activityHandler.c = authIntentReceiver;
            // LocalBroadcastManager delivers only broadcasts sent inside this process, and only
            // those with this exact action string.
            LocalBroadcastManager.getInstance(activity).registerReceiver(authIntentReceiver, new IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT"));
            registered = true;
            activityHandler.b = true;
        } else {
            registered = false;
        }
        Task signInTask;
        if (!registered) {
            // a receiver is already registered for a running sign-in flow
            signInTask = Tasks.forException(com.google.android.gms.internal.firebase_auth_api.e_2.a(new Status(17057, null)));
        } else {
            Context applicationContext = activity.getApplicationContext();
            m8_2.n(applicationContext);
            // commit writes synchronously, so the app name is stored before the activity below is
            // started.
            SharedPreferences.Editor editor = applicationContext.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0).edit();
            sg.h_2 firebaseApp = firebaseAuth3.a;
            firebaseApp.a();
            editor.putString("firebaseAppName", firebaseApp.b);
            editor.commit();
            // The explicit class and the own package name keep the intent inside this app.
            Intent intent = new Intent("com.google.firebase.auth.internal.NONGMSCORE_SIGN_IN");
            intent.setClass(activity, GenericIdpActivity.class);
            intent.setPackage(activity.getPackageName());
            intent.putExtras(extras);
            activity.startActivity(intent);
            // This task completes only through the TaskCompletionSource handed to the receiver
            // registered above, not from within this method.
            signInTask = taskCompletionSource.getTask();
        }
        // Success goes to the starter; the failure of a second concurrent call also reaches the
        // fallback handler.
        AppleSignInStarter starter = new AppleSignInStarter(handler, activity, extra, fallbackHandler);
        task = signInTask.addOnSuccessListener(new TaskListenerAdapter(6, starter)).addOnFailureListener(new TaskListenerAdapter(7, fallbackHandler));
        return task;
    }
}
