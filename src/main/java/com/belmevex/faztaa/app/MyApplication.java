/*
 * Sets up the whole process when the application starts and keeps a day-streak counter in shared
 * preferences. onCreate runs a fixed sequence inside one try block. On non-debuggable builds it
 * reports the installer and aborts if a debugger is attached. It then initializes native 7-Zip,
 * registers itself for activity callbacks, and clears the image caches. After that it applies the
 * chosen font, creates four notification channels, starts the billing connection and registers a
 * screen-state receiver. billingRepository and sharedPreferenceHelper are read without null
 * checks, so they must be set before onCreate or the foreground callback uses them.
 */
package com.belmevex.faztaa.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.work.b_2;

import com.belmevex.faztaa.presentation.screens.learnvialockscreen.ScreenBroadcastReceiver;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.play_billing.o_2;
import com.google.android.gms.internal.play_billing.v1_2;
import com.google.firebase.firestore.FirebaseFirestore;

import app.ui.callbacks2.AppSingletonFactory;
import app.ui.callbacks2.CommonUtilsKt;
import app.ui.callbacks2.MultiDexBaseApplication;

import app.notebook.BillingResultCallback;
import app.notebook.SaleOffManager;

import app.media.AppPreferences;
import app.media.Defaults;

import app.tracking.DeviceInfo;

import deviceaccess.DeviceInfoHolder;

import download.DownloadManager;

import dp.j_2;

import fonts.FontHelper;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import localization.LocaleHelper;

import m7.i_2;

import net.sf.sevenzipjbinding.SevenZip;
import net.sf.sevenzipjbinding.SevenZipException;
import net.sf.sevenzipjbinding.SevenZipNativeInitializationException;

import r4.q0_2;
import r4.q_2;

import app.core.p8_2;

import t5.a_2;

import tracker.Tracker;

import yp.l_2;

/**
 * The activity lifecycle callbacks are registered in onCreate, but every one of them is empty. The
 * real work runs from the annotated foreground and destroy methods and from the Application
 * overrides.
 */
public final class MyApplication extends MultiDexBaseApplication implements b_2, Application.ActivityLifecycleCallbacks, i_2, LifecycleObserver {
   public SaleOffManager billingRepository;
   public a_2 workerFactory;
   /**
    * onTerminate reads this holder's value and casts it to DownloadManager.
    */
   public final j_2 lazyHolder = new j_2(new AppSingletonFactory(this, 0));
   public AppPreferences sharedPreferenceHelper;

   /**
    * Extends the streak when the saved day and today are consecutive. It leaves the streak alone
    * for a repeat visit on the same day and resets it to 1 after any gap.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public final void onAppForeground() {
      AppPreferences preferences = this.sharedPreferenceHelper;
      // Uses the default time zone, so day boundaries follow the device's local clock.
      DateFormat today = new SimpleDateFormat("dd/MM/yyyy");
      SharedPreferences prefs = preferences.prefs;
      // On the first run the default 0 gives a date decades in the past. Neither the next-day test
      // nor the same-month test can match it, so the streak is set to 1.
      String lastDate = today.format(new Date(prefs.getLong("time_today", 0L)));
      List oldDay = l_2.M(lastDate, new String[]{"/"}, 0, 6);
      String currentDate = today.format(new Date(System.currentTimeMillis()));
      List newDay = l_2.M(currentDate, new String[]{"/"}, 0, 6);
      // The day after the last saved date counts as consecutive even across a month or year
      // boundary. For example, 31/01 to 01/02 adds 1 to the streak.
      Calendar nextDay = Calendar.getInstance();
      nextDay.setTimeInMillis(prefs.getLong("time_today", 0L));
      nextDay.add(Calendar.DAY_OF_YEAR, 1);
      if (today.format(nextDay.getTime()).equals(currentDate)) {
         // The default of 1 means the first consecutive day stores 2.
         prefs.edit().putInt("streak", prefs.getInt("streak", 1) + 1).apply();
      } else if (Intrinsics.areEqual(oldDay.get(1), newDay.get(1)) && Intrinsics.areEqual(oldDay.get(2), newDay.get(2))) {
         // A difference of 0 is a reopen on the same day and matches neither branch, so the streak
         // is unchanged. A negative difference, such as after setting the clock back, also changes
         // nothing.
         if (Integer.parseInt((String)newDay.get(0)) - Integer.parseInt((String)oldDay.get(0)) == 1) {
            prefs.edit().putInt("streak", prefs.getInt("streak", 1) + 1).apply();
         } else if (Integer.parseInt((String)newDay.get(0)) - Integer.parseInt((String)oldDay.get(0)) > 1) {
            prefs.edit().putInt("streak", 1).apply();
         }
      } else {
         prefs.edit().putInt("streak", 1).apply();
      }

      // Saved after the comparison on every call, so the next foreground event is measured from
      // this one.
      prefs.edit().putLong("time_today", System.currentTimeMillis()).apply();
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityResumed(Activity activity) {
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);

      // Any RuntimeException from the locale update is swallowed, so a configuration change never
      // crashes the process here.
      try {
         Context context = this.getApplicationContext();
         LocaleHelper localeHelper = new LocaleHelper(context);
         Locale locale = newConfig.locale;
         localeHelper.setLocale(locale);
      } catch (RuntimeException ignored) {
      }

   }

   @Override
   public final void onCreate() {
      // Every throwable, including checked ones such as the NameNotFoundException that
      // getInstallSourceInfo declares, is passed to rethrow unchanged. A failure anywhere stops
      // the remaining setup.
      try {
         super.onCreate();
         Tracker tracker = Tracker.INSTANCE;
         Context appContext = this.getApplicationContext();
         jb.z_2.k(appContext);
         jb.e0_2 environment = kb.k_2.b;
         kb.l_2.c.e(this, null);
         // The installer and debugger checks below run only when this bit of the application flags
         // is clear.
         boolean debuggable = (this.getApplicationInfo().flags & 2) != 0;
         // Billing setup uses this later as its failure code. It stays 1 if a matching service
         // entry has a null serviceInfo, for example.
         int errorCode = 1;
         if (!debuggable) {
            boolean debuggerConnected = Debug.isDebuggerConnected();
            Context context = this.getApplicationContext();
            PackageManager pm = context.getPackageManager();
            String installerSource;
            // API 30 and later read the installer through InstallSourceInfo. Older releases use
            // getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= 30) {
               InstallSourceInfo sourceInfo = pm.getInstallSourceInfo(context.getPackageName());
               installerSource = sourceInfo.getInstallingPackageName();
            } else {
               installerSource = pm.getInstallerPackageName(context.getPackageName());
            }

            boolean fromPlayStore = Intrinsics.areEqual(installerSource, "com.android.vending");
            DeviceInfoHolder deviceInfoHolder = DeviceInfo.Companion;
            // Sends the installer name only when it is known, is not the Play Store, and the
            // device is online.
            if (!fromPlayStore && CommonUtilsKt.isNetworkConnected(context) && installerSource != null) {
               ((FirebaseFirestore)deviceInfoHolder.getDeviceInfo().deviceLazy.getValue()).a("track_distribution_install_app")
                     .a((Map)MapsKt.mapOf(new Pair("store", installerSource)));
            }

            boolean notFromPlayStore = !Intrinsics.areEqual(installerSource, "com.android.vending");
            // Checked after the first report is issued, so a sideloaded, debugged start still
            // sends that event before startup throws.
            if (debuggerConnected) {
               throw new IllegalArgumentException("Not bypass security debugger attached");
            }

            // Unlike the first report, this one is also sent when the installer is null.
            if (notFromPlayStore && CommonUtilsKt.isNetworkConnected(this)) {
               DeviceInfo deviceInfo = deviceInfoHolder.getDeviceInfo();
               ((FirebaseFirestore)deviceInfo.deviceLazy.getValue()).a("track_user_not_install_from_google").a(deviceInfo.deviceInfo);
            }
         }

         v5.k0_2.c.b.a(this);

         try {
            // Lets the multi-catch below name the checked SevenZipException.
            if (false) {
               throw (SevenZipException)null;
            }
            // Failures of native 7-Zip loading are ignored, so the app keeps running without it.
            SevenZip.initSevenZipFromPlatformJAR();
         } catch (RuntimeException | SevenZipNativeInitializationException | SevenZipException ignored) {
         }

         if (!jb.z_2.h()) {
            jb.c1_2 sessionManager = jb.c1_2.a;
            // A throwable from this block goes to dc.a_2.a instead of aborting onCreate.
            if (!dc.a_2.b(jb.c1_2.class)) {
               try {
                  jb.b1_2 state = jb.c1_2.d;
                  state.d = Boolean.TRUE;
                  state.c = System.currentTimeMillis();
                  if (jb.c1_2.b.get()) {
                     sessionManager.m(state);
                  } else {
                     sessionManager.e();
                  }
               } catch (Throwable throwable) {
                  dc.a_2.a(jb.c1_2.class, throwable);
               }
            }

            jb.z_2.s = true;
         }

         // Set to true whichever branch above ran.
         jb.z_2.s = true;
         this.registerActivityLifecycleCallbacks(this);
         // The loop runs only when b is not already 1. References whose targets were collected
         // return null and are skipped.
         if (i.r_2.b != 1) {
            i.r_2.b = 1;
            synchronized (i.r_2.Z) {
               e1.g_2 delegates = i.r_2.Y;
               e1.i_2 iterator = new e1.b_2(delegates);
               while (iterator.hasNext()) {
                  i.r_2 delegate = (i.r_2)((WeakReference)iterator.next()).get();
                  if (delegate != null) {
                     ((i.j0_2)delegate).l(true, true);
                  }
               }
            }
         }

         // The two cache values may be null, so each one is checked before it is cleared.
         m7.p_2 loader = nb.c_2.c(this);
         v7.f_2 memoryCache = (v7.f_2)loader.c.getValue();
         if (memoryCache != null) {
            memoryCache.a.c();
            memoryCache.b.c();
         }

         p7.c_2 diskCache = (p7.c_2)loader.d.getValue();
         if (diskCache != null) {
            ((p7.l_2)diskCache).a();
         }

         AppPreferences preferences = this.sharedPreferenceHelper;
         Context fontContext;
         String fontPath;
         // A stored value of 1 selects the bundled chalkboard font. Any other value, including the
         // default 0, passes a null path.
         if (preferences.prefs.getInt("font_family", 0) == 1) {
            int fontMode = Defaults.fontMode;
            fontContext = this.getApplicationContext();
            fontPath = "fonts/chalkboardse_regular.ttf";
         } else {
            int fontMode = Defaults.fontMode;
            fontContext = this.getApplicationContext();
            fontPath = null;
         }

         FontHelper.applyFont(fontContext, fontPath);
         // All four channel blocks below are gated by this one flag.
         boolean isOreoOrLater = CommonUtilsKt.isOreoOrLater;
         if (isOreoOrLater) {
            Context context = this.getApplicationContext();
            q0_2 channelManager = new q0_2(context);
            AudioAttributes attr = (new AudioAttributes.Builder()).setContentType(4).setFlags(1).setUsage(13).setLegacyStreamType(5).build();
            // Only this download channel gets an explicit sound and audio attributes. The other
            // channels leave fields f and g unset.
            n8.b_2 channel = new n8.b_2("notification_download_channel", 4);
            Object spec = channel.b;
            ((q_2)spec).b = "Notification download";
            ((q_2)spec).d = "Notification for downloading";
            ((q_2)spec).e = true;
            ((q_2)spec).h = true;
            channel.o(new long[]{0L, 500L, 500L, 0L});
            Uri sound = RingtoneManager.getDefaultUri(2);
            q_2 built = (q_2)channel.b;
            built.f = sound;
            built.g = attr;
            channelManager.b(built);
         }

         if (isOreoOrLater) {
            Context context = this.getApplicationContext();
            q0_2 channelManager = new q0_2(context);
            n8.b_2 channel = new n8.b_2("reminder_download_channel", 4);
            Object spec = channel.b;
            ((q_2)spec).b = "Reminder";
            ((q_2)spec).d = "Reminder study";
            ((q_2)spec).e = true;
            ((q_2)spec).h = true;
            channel.o(new long[]{0L, 500L, 500L, 0L});
            q_2 built = (q_2)channel.b;
            channelManager.b(built);
         }

         if (isOreoOrLater) {
            Context context = this.getApplicationContext();
            q0_2 channelManager = new q0_2(context);
            n8.b_2 channel = new n8.b_2("fcm_default_channel", 4);
            Object spec = channel.b;
            ((q_2)spec).b = "Firebase messaging";
            ((q_2)spec).d = "Firebase messaging notification";
            ((q_2)spec).e = true;
            ((q_2)spec).h = true;
            channel.o(new long[]{0L, 500L, 500L, 0L});
            q_2 built = (q_2)channel.b;
            channelManager.b(built);
         }

         if (isOreoOrLater) {
            Context context = this.getApplicationContext();
            q0_2 channelManager = new q0_2(context);
            // Built with 3 instead of the 4 used above, and the only channel that does not set
            // field e.
            n8.b_2 channel = new n8.b_2("reminder_start_sale", 3);
            Object spec = channel.b;
            ((q_2)spec).b = "Notification sale";
            ((q_2)spec).d = "Notification to reminder sale off start";
            ((q_2)spec).h = true;
            channel.o(new long[]{0L, 500L, 500L, 0L});
            q_2 built = (q_2)channel.b;
            channelManager.b(built);
         }

         // The context and the purchases listener must both be non-null before the client is
         // built. Either one missing throws IllegalArgumentException and ends onCreate.
         SaleOffManager repository = this.billingRepository;
         Context billingContext = repository.context;
         d.b_2 purchasesListener = repository.purchasesListener;
         if (billingContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
         }

         if (purchasesListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
         }

         s8.b_2 client = new s8.b_2(billingContext, purchasesListener);
         repository.billingClient = client;
         BillingResultCallback callback = new BillingResultCallback(repository);
         // A successful bind breaks out of this block, skipping the failure logging. On that path
         // the callback is not called here.
         connect: {
            // If the client is already usable, the callback gets s8.j_2.k at once and no new
            // connection is attempted.
            if (client.a()) {
               o_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
               client.f.n(yj.i_2.H(6));
               callback.a(s8.j_2.k);
            } else {
               h7.e_2 logger;
               s8.e_2 result;
               v1_2 event;
               // The log messages treat state 1 as connecting and state 3 as closed. Any other
               // state, such as 0, starts a new connection.
               if (client.a == 1) {
                  o_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                  logger = client.f;
                  result = s8.j_2.d;
                  event = yj.i_2.F(37, 6, result);
               } else if (client.a != 3) {
                  client.a = 1;
                  l3_2 receiverHolder = client.d;
                  IntentFilter billingFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                  billingFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                  s8.k_2 purchasesReceiver = (s8.k_2)receiverHolder.c;
                  Context receiverContext = (Context)receiverHolder.b;
                  // Flag c guards registration, so the purchases receiver is registered at most
                  // once per holder.
                  if (!purchasesReceiver.c) {
                     int sdkInt = Build.VERSION.SDK_INT;
                     l3_2 owner = purchasesReceiver.d;
                     if (sdkInt >= 33) {
                        r2.d_2.o(receiverContext, (s8.k_2)owner.c, billingFilter);
                     } else {
                        receiverContext.registerReceiver((s8.k_2)owner.c, billingFilter);
                     }
                     purchasesReceiver.c = true;
                  }

                  o_2.d("BillingClient", "Starting in-app billing setup.");
                  client.h = new s8.i_2(client, callback);
                  Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                  intent.setPackage("com.android.vending");
                  // Only the first matching service is used, and only if it belongs to the Play
                  // Store package and has a name.
                  List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                  if (services != null && !services.isEmpty()) {
                     ServiceInfo serviceInfo = services.get(0).serviceInfo;
                     if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && name != null) {
                           ComponentName component = new ComponentName(packageName, name);
                           Intent explicitIntent = new Intent(intent);
                           explicitIntent.setComponent(component);
                           explicitIntent.putExtra("playBillingLibraryVersion", client.b);
                           if (client.e.bindService(explicitIntent, client.h, 1)) {
                              o_2.d("BillingClient", "Service was bonded successfully.");
                              break connect;
                           }
                           // Failure codes: bind refused gives 39, wrong package or null name
                           // gives 40, and no matching service gives 41.
                           o_2.e("BillingClient", "Connection to Billing service is blocked.");
                           errorCode = 39;
                        } else {
                           o_2.e("BillingClient", "The device doesn't have valid Play Store.");
                           errorCode = 40;
                        }
                     }
                  } else {
                     errorCode = 41;
                  }

                  // Resetting the state to 0 lets a later call take the connecting branch again
                  // instead of reporting that a connection is in progress.
                  client.a = 0;
                  o_2.d("BillingClient", "Billing service unavailable on device.");
                  logger = client.f;
                  result = s8.j_2.c;
                  event = yj.i_2.F(errorCode, 6, result);
               } else {
                  o_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                  logger = client.f;
                  result = s8.j_2.l;
                  event = yj.i_2.F(38, 6, result);
               }

               // Each path that does not bind logs its own event and hands its result to the
               // callback exactly once.
               logger.k(event);
               callback.a(result);
            }
         }

         // Screen on and off broadcasts reach only receivers registered at runtime, so the
         // receiver is attached here for the whole process.
         ScreenBroadcastReceiver receiver = new ScreenBroadcastReceiver();
         IntentFilter intentFilter = new IntentFilter();
         intentFilter.addAction("android.intent.action.SCREEN_ON");
         intentFilter.addAction("android.intent.action.SCREEN_OFF");
         intentFilter.addAction("android.intent.action.USER_PRESENT");
         if (Build.VERSION.SDK_INT >= 33) {
            r2.d_2.t(this, receiver, intentFilter);
         } else {
            this.registerReceiver(receiver, intentFilter);
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public final void onDestroy() {
      // Has no null check, so billingRepository must still be set when this runs.
      SaleOffManager repository = this.billingRepository;
      p8_2.b(repository.getScope(), null);
   }

   @Override
   public final void onTerminate() {
      super.onTerminate();
      // The value is read and cast but not used. Only the static DownloadManager.instance is
      // cleared.
      Object value = this.lazyHolder.getValue();
      DownloadManager downloadManager = (DownloadManager)value;
      DownloadManager.instance = null;
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable object is thrown as is. The
      // RuntimeException return type only lets callers write throw rethrow(t).
      throw (T)thrown;
   }
}
