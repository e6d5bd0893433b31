/*
 * Receives broadcasts for many unrelated owners: kind, fixed at construction, picks one branch of
 * onReceive, and target is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException on the first broadcast. Most branches hand off to the target by refreshing a
 * monitor, consuming the intent, finishing or relaunching an activity, or posting work to an
 * executor or handler. Kind 9 turns the active network into a number and reports it to its target,
 * and kind 10 rebuilds an install state from intent extras. Kind 11 works with register(): it
 * starts a sync once connectivity allows, then unregisters itself and drops its target.
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.belmevex.faztaa.app.MainActivity;
import com.belmevex.faztaa.presentation.screens.learnvialockscreen.LearnViaLockScreenActivity;
import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.google.android.gms.internal.ads.gc_2;
import com.google.android.gms.internal.ads.nx0;
import com.google.android.gms.internal.ads.oy0;
import com.google.android.gms.internal.ads.qd_2;
import com.google.android.gms.internal.ads.t31;
import com.google.android.gms.internal.ads.wz;
import com.google.android.play.core.install.zza;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import core.AppComponents;
import executor.TaskExecutor;
import executor.TaskRunnable;
import handlers.HandlerHolder;
import intents.IntentConsumer;
import services.SyncHolder;
import services.SyncRunnable;
import tasks.BatteryStateRunnable;
import updates.InstallListenerRegistry;

/**
 * One broadcast receiver for several sources; the kind selects how a broadcast is handled.
 */
public final class MultiReceiver extends BroadcastReceiver {
    /**
     * Not final; any value without its own case, such as 13, falls to the battery branch.
     */
    public int kind;
    /**
     * Cleared to null by kind 11 after it unregisters, so later deliveries fail that branch's null
     * check and do nothing.
     */
    public Object target;

    /**
     * Same effect as the (Object, int) constructor; only the parameter order differs.
     */
    public MultiReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Meant for kind 11: registers this receiver for connectivity changes on the context returned
     * by the target's a(), and kind 11 later unregisters through the same a() call.
     */
    public final void register() {
        int i2 = 3;
        // Logs only when the tag is loggable at level 3, which is Log.DEBUG.
        if (Log.isLoggable("FirebaseMessaging", i2) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", i2))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        wz task = (wz) this.target;
        task.a().registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {

            // For a PowerSaveMonitor target, refresh calls controller.update(true, true).
            case 0: {
                ((StateMonitor) target).refresh();
                return;
            }
            case 1: {
                ((IntentConsumer) target).consume(intent);
                return;
            }
            case 2: {
                TaskExecutor taskExecutor = (TaskExecutor) target;
                // The task runs on the shared background executor rather than on the thread
                // delivering the broadcast, so onReceive returns at once.
                TaskRunnable taskRunnable = new TaskRunnable(taskExecutor, 2);
                TaskExecutor.backgroundExecutor.execute(taskRunnable);
                return;
            }
            case 3: {
                // A null context ends handling before the target is touched; a null intent or any
                // other action is ignored as well.
                if (context == null) {
                    return;
                }
                MainActivity mainActivity = (MainActivity) target;
                if (intent != null && Objects.equals(intent.getAction(), "action_kol")) {
                    int i = MainActivity.defaultFontFamily;
                    // Only the action_kol action passes "share" to track on the activity's shared
                    // view model.
                    mainActivity.getSharedDataViewModel().track("share");
                    return;
                }
                return;
            }

            case 4: {
                // A null intent compares as a null action and never matches, so the activity is
                // finished only when the user unlocks the device.
                if (Objects.equals(intent != null ? intent.getAction() : null, "android.intent.action.USER_PRESENT")) {
                    ((LearnViaLockScreenActivity) target).finish();
                    return;
                }
                return;
            }

            case 5: {
                ((CustomTabActivity) target).finish();
                return;
            }

            case 6: {
                // Relaunches the same activity class with action Z and carries over the X extra
                // from the received intent; with the flags below, the running instance receives it
                // instead of a new one stacking up.
                Intent intent2 = new Intent((CustomTabMainActivity) target, CustomTabMainActivity.class);
                intent2.setAction(CustomTabMainActivity.Z);
                intent2.putExtra(CustomTabMainActivity.X, intent.getStringExtra(CustomTabMainActivity.X));
                // single top and clear top
                intent2.addFlags(603979776);
                ((CustomTabMainActivity) target).startActivity(intent2);
                return;
            }

            case 7: {
                gc_2 gc = (gc_2) target;
                Handler handler = gc_2.C0;
                gc.d();
                return;
            }

            case 8: {
                qd_2 qd2 = (qd_2) this.target;
                int i2 = qd_2.F0;
                // Passes the fixed value 3 to c, whatever the intent holds.
                qd2.c(3);
                return;
            }

            case 9: {
                // networkType starts at 0 and stays 0 if the connectivity service is missing or if
                // reading network info throws a SecurityException.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                int networkType = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that is not connected, reports 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            // Types 0, 4 and 5 are refined by subtype: for example, type 0 with
                            // subtype 13 gives 5, with subtype 2 gives 3, and with an unlisted
                            // subtype such as 16 gives 6.
                            switch (activeNetworkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType = 4;
                                            break;
                                        case 13:
                                            networkType = 5;
                                            break;
                                        case 18:
                                            networkType = 2;
                                            break;
                                        // With subtype 20 and t31.a below 29, the value is left at
                                        // its starting 0 rather than the default 6.
                                        case 20:
                                            // stays unknown before API level 29
                                            if (t31.a >= 29) {
                                                networkType = 9;
                                            }
                                            break;
                                        default:
                                            networkType = 6;
                                            break;
                                    }
                                    break;
                                // Type 1 gives 2, type 6 gives 5, type 9 gives 7, and every other
                                // type, including 2, 3, 7 and 8, gives 8.
                                case 1:
                                    networkType = 2;
                                    break;
                                case 2:
                                case 3:
                                case 7:
                                case 8:
                                default:
                                    networkType = 8;
                                    break;
                                case 6:
                                    networkType = 5;
                                    break;
                                case 9:
                                    networkType = 7;
                                    break;
                            }
                        }
                    } catch (SecurityException unused) {
                        networkType = 0;
                    }
                }
                // When t31.a is at least 31 and the result is 5, the value is not reported
                // directly: a TelephonyManager callback built from the target is registered and at
                // once unregistered, and only a RuntimeException leads back to reporting 5.
                if (t31.a >= 31 && networkType == 5) {
                    TelephonyManager telephonyManager;
                    try {
                        telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    } catch (RuntimeException unused) {
                        oy0.f(5, (oy0) this.target);
                        return;
                    }
                    telephonyManager.getClass();
                    try {
                        nx0 callback = new nx0((oy0) this.target);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException unused2) {
                        oy0.f(5, (oy0) this.target);
                        return;
                    }
                }
                // Every other outcome, including 0 after a failure and 1 for no connection, is
                // passed to oy0.f with the target.
                oy0.f(networkType, (oy0) this.target);
                return;
            }
            case 10: {
                InstallListenerRegistry installListenerRegistry = (InstallListenerRegistry) this.target;
                installListenerRegistry.getClass();
                // Broadcasts naming another package are logged and dropped; a missing package.name
                // extra also fails the equals and is dropped the same way.
                if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    installListenerRegistry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    return;
                }
                installListenerRegistry.logger.log("List of extras in received intent:");
                // Every extra is logged first, then the two the state relies on are logged again
                // with 0 as their default.
                for (String str : intent.getExtras().keySet()) {
                    installListenerRegistry.logger.log("Key: %s; value: %s", str, intent.getExtras().get(str));
                }
                installListenerRegistry.logger.log("List of extras in received intent needed by fromUpdateIntent:");
                installListenerRegistry.logger.log("Key: %s; value: %s", "install.status", Integer.valueOf(intent.getIntExtra("install.status", 0)));
                installListenerRegistry.logger.log("Key: %s; value: %s", "error.code", Integer.valueOf(intent.getIntExtra("error.code", 0)));
                // Missing extras default to 0, so a bare intent for this package yields status 0,
                // error 0 and zero byte counts.
                int installStatus = intent.getIntExtra("install.status", 0);
                long bytesDownloaded = intent.getLongExtra("bytes.downloaded", 0L);
                long totalBytesToDownload = intent.getLongExtra("total.bytes.to.download", 0L);
                int errorCode = intent.getIntExtra("error.code", 0);
                String packageName = intent.getStringExtra("package.name");
                zza installState = new zza(installStatus, errorCode, bytesDownloaded, totalBytesToDownload, packageName);
                installListenerRegistry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);
                // Listeners are notified only after the whole state is built and logged.
                installListenerRegistry.notifyListeners(installState);
                return;
            }
            case 11: {
                // Acts only while a target remains and its b() returns true; otherwise the
                // receiver stays registered and waits for the next change.
                if (((wz) target) != null && ((wz) target).b()) {
                    if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    wz task = (wz) target;
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) task.d;
                    firebaseMessaging.getClass();
                    // The sync is requested before unregistering, and the target is cleared last
                    // because the unregister call still needs it to reach the context.
                    FirebaseMessaging.b(task, 0L);
                    ((wz) target).a().unregisterReceiver(this);
                    target = null;
                    return;
                }
                return;
            }
            case 12: {
                // The SyncRunnable, built with argument 1, runs on the app's main handler rather
                // than on the broadcast thread.
                AppComponents.getInstance().mainHandler.post(new SyncRunnable((SyncHolder) target, 1));
                return;
            }
            default: {
                // Any other action is ignored. A missing plugged extra reads as -1, so -1 and 0
                // both give true while a positive value such as 2 gives false; that flag is posted
                // with this receiver and the value 4.
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    ((HandlerHolder) target).handler.post(new BatteryStateRunnable(4, this, intent.getIntExtra("plugged", -1) <= 0));
                    return;
                }
            }
        }
    }

    /**
     * The same instance registers itself in register() and, in case 11, unregisters itself.
     */
    public MultiReceiver(wz target) {
        kind = 11;
        this.target = target;
    }

    public MultiReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 13 has no case of its own and reaches the default battery branch.
     */
    public MultiReceiver(HandlerHolder target) {
        this(target, 13);
    }

    public MultiReceiver(SyncHolder target) {
        kind = 12;
        this.target = target;
    }
}
