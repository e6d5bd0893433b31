/*
 * Application base that installs multidex support while the base context is attached and, on the
 * first onCreate, fills fields of MyApplication from the component returned by f.
 * attachBaseContext only forwards to installMultiDex. That method attaches the context, then
 * either logs that the VM already supports multidex, installs from the app's source and data
 * directories, or stops when no ApplicationInfo is available. onCreate does its field setup once,
 * guarded by initialized, before calling super.onCreate.
 */
package app.ui.callbacks2;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import app.notebook.SaleOffManager;

import com.belmevex.faztaa.app.MyApplication;

import app.media.AppPreferences;

import java.io.File;

import lambdas.IndexedLambda;

import app.auth3.i8_2;

public abstract class MultiDexBaseApplication extends Application implements on.b_2 {
    public boolean initialized = false;
    public final mn.g_2 multiDexComponent = new mn.g_2(new IndexedLambda(this, 21));

    public final void installMultiDex(Context context) {
        // The base context is attached first, because getApplicationInfo below depends on it.
        super.attachBaseContext(context);
        Log.i("MultiDex", "Installing application");
        String message;
        if (c6.a_2.b) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    // A RuntimeException here is treated like a missing ApplicationInfo rather
                    // than as a failure.
                    Log.w("MultiDex", "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.", e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex", "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    // This early return skips the final log line.
                    return;
                }
                c6.a_2.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                message = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any other exception from the install is rethrown as a RuntimeException carrying
                // the original message, which ends startup.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
    }

    @Override
    public final void attachBaseContext(Context context) {
        installMultiDex(context);
    }

    @Override
    public final Object f() {
        return this.multiDexComponent.f();
    }

    @Override
    public void onCreate() {
        if (!this.initialized) {
            this.initialized = true;
            // The same component object is cast to SwipeState and then to SaleOffViewModel, and
            // both casts must succeed.
            SwipeState injector = (SwipeState) f();
            MyApplication application = (MyApplication) this;
            SaleOffViewModel component = (SaleOffViewModel) injector;
            cp.a_2 workerProvider = component.syncNotebookWorkerProvider;
            i8_2.a("com.belmevex.faztaa.worker.SyncNotebookWorker", workerProvider);
            // The factory gets a single entry pairing the worker's class name with its provider,
            // the same pair passed to i8_2.a above.
            application.workerFactory = new t5.a_2(com.google.common.collect.y_2.e(1, new Object[]{"com.belmevex.faztaa.worker.SyncNotebookWorker", workerProvider}, null));
            application.billingRepository = (SaleOffManager) component.billingRepositoryProvider.get();
            application.sharedPreferenceHelper = (AppPreferences) component.preferencesProvider.get();
        }
        // The field setup, when it runs, always comes before super.onCreate.
        super.onCreate();
    }
}
