package app.translation;

import android.content.Context;

import androidx.appcompat.widget.ComponentContainer;

import com.belmevex.faztaa.app.MainActivity;
import com.belmevex.faztaa.app.lambdas.IndexedCallback;
import app.receivers.PathBuilder;

import d9.ContextHolder;

import fg.AppUpdateManager;
import fg.AppUpdateManagerFactory;

import gg.Provider;

import v5.Event;
import v5.LifecycleObserver;
import v5.OnLifecycleEvent;

import xo.Intrinsics;

/**
 * Ties the app update manager to the activity lifecycle: it registers the install listener,
 * removes it again, and checks for updates on resume.
 */
public final class AppUpdateObserver implements LifecycleObserver {
    public final Context context;
    public final InstallStateListener installListener;
    public final AppUpdateManager updateManager;

    public AppUpdateObserver(MainActivity mainActivity) {
        ComponentContainer componentContainer;
        Intrinsics.checkNotNullParameter(mainActivity, "context");
        this.context = mainActivity;
        // The factory instance is created once per process under the class lock, so concurrent
        // callers share one container.
        synchronized (AppUpdateManagerFactory.class) {
            if (AppUpdateManagerFactory.instance == null) {
                PathBuilder pathBuilder = new PathBuilder();
                Context applicationContext = mainActivity.getApplicationContext();
                // Falls back to the activity itself when no application context is available.
                if (applicationContext == null) {
                    applicationContext = mainActivity;
                }
                pathBuilder.holder = new ContextHolder(applicationContext, 2);
                AppUpdateManagerFactory.instance = new ComponentContainer(pathBuilder.holder);
            }
            componentContainer = AppUpdateManagerFactory.instance;
        }
        Provider provider = (Provider) componentContainer.provider;
        AppUpdateManager appUpdateManager = (AppUpdateManager) provider.get();
        Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(...)");
        this.updateManager = appUpdateManager;
        // The listener holds a reference back to this observer, so it has to be built after
        // updateManager is set.
        this.installListener = new InstallStateListener(this);
    }

    @OnLifecycleEvent(Event.ON_CREATE)
    public final void onCreate() {
        final AppUpdateManager appUpdateManager = this.updateManager;
        final InstallStateListener installStateListener = this.installListener;
        synchronized (appUpdateManager) {
            // Register and unregister lock on the same manager, so the two calls never overlap.
            appUpdateManager.registry.register(installStateListener);
        }
    }

    /**
     * Unregistering on destroy pairs with the registration in onCreate, so the listener does not
     * outlive the activity.
     */
    @OnLifecycleEvent(Event.ON_DESTROY)
    public final void onDestroy() {
        final AppUpdateManager appUpdateManager = this.updateManager;
        final InstallStateListener installStateListener = this.installListener;
        synchronized (appUpdateManager) {
            appUpdateManager.registry.unregister(installStateListener);
        }
    }

    @OnLifecycleEvent(Event.ON_RESUME)
    public final void onResume() {
        // Every resume asks for fresh update info, and the result is handled by the callback.
        this.updateManager.getAppUpdateInfo().addOnSuccessListener(new IndexedCallback(17, new ActivityEventHandler(this, 1)));
    }
}
