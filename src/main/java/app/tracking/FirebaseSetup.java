/*
 * Fetches the remote config instance registered under "firebase" from the default container and,
 * during construction, submits a task that applies freshly built settings on that config's own
 * executor. The listener class reads string values from this remote config through the
 * remoteConfig field.
 */
package app.tracking;

import com.google.android.gms.tasks.Tasks;

import animation.CardAnimator;

import config.ConfigSettings;
import config.CardSide;
import config.RemoteConfigInstance;

import app.auth3.ImagingHelper;

import app.coroutines.ComposeLambdas;

import container.FirebaseContainer;

import tasks.TaskCallable;

public final class FirebaseSetup {
    public static final ImagingHelper Companion = new ImagingHelper();
    public static volatile FirebaseSetup instance;
    public final RemoteConfigInstance remoteConfig;

    public FirebaseSetup() {
        RemoteConfigInstance remoteConfigInstance = ((CardSide) FirebaseContainer.getDefault().get(CardSide.class)).getRemoteConfig("firebase");
        this.remoteConfig = remoteConfigInstance;
        ComposeLambdas composeLambdas = ComposeLambdas.LAMBDA_INDEX_29;
        ConfigSettings configSettings = new ConfigSettings();
        // The lambda fills the new settings object before it is wrapped and handed to the task, so
        // the task sees the populated settings.
        composeLambdas.invoke(configSettings);
        CardAnimator cardAnimator = new CardAnimator(configSettings, 0);
        TaskCallable taskCallable = new TaskCallable(4, this.remoteConfig, cardAnimator);
        // Tasks.call only schedules the work and its returned Task is dropped, so the constructor
        // returns without waiting and settings may not be applied yet.
        Tasks.call(this.remoteConfig.executor, taskCallable);
    }
}
