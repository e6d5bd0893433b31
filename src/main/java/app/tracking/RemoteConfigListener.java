/*
 * Handles completion of a remote config task by reading one JSON string from the owner's remote
 * config, parsing it into a model and handing the result to a callback. The branch number fixed at
 * construction picks the key and model: 0 for the mini-game event, 1 for the gift premium config,
 * and any other value for the ads config. A failed task produces no callback.
 */
package app.tracking;

import com.belmevex.faztaa.data.models.EventMiniGame;
import com.belmevex.faztaa.data.models.ShareRatingRemoteConfig;
import com.belmevex.faztaa.domain.models.AdsConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import functions.ComposableFunction1;

public final class RemoteConfigListener implements OnCompleteListener {
    /**
     * Any value other than 0 or 1 falls through to the default ads branch.
     */
    public final int branch;
    public final FirebaseSetup owner;
    public final ComposableFunction1 onSuccess;

    public RemoteConfigListener(FirebaseSetup firebaseSetup, ComposableFunction1 composableFunction1, int i) {
        this.branch = i;
        this.owner = firebaseSetup;
        this.onSuccess = composableFunction1;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.branch) {
            case 0:
                EventMiniGame fromJson;
                FirebaseSetup firebaseSetup = this.owner;
                ComposableFunction1 composableFunction1 = this.onSuccess;
                // A parse returning null skips the callback even when the task succeeded.
                if (task.isSuccessful() && (fromJson = EventMiniGame.Companion.fromJson(firebaseSetup.remoteConfig.getString("event_faztaa_minigame"))) != null) {
                    composableFunction1.invoke(fromJson);
                    return;
                }
                return;
            case 1:
                FirebaseSetup firebaseSetup2 = this.owner;
                ComposableFunction1 composableFunction12 = this.onSuccess;
                if (task.isSuccessful()) {
                    // Unlike case 0, the parsed result is passed on without a null check, so the
                    // callback must accept whatever fromJson returns.
                    composableFunction12.invoke(ShareRatingRemoteConfig.Companion.fromJson(firebaseSetup2.remoteConfig.getString("gift_premium_config")));
                    return;
                }
                return;
            default:
                FirebaseSetup firebaseSetup3 = this.owner;
                ComposableFunction1 composableFunction13 = this.onSuccess;
                if (task.isSuccessful()) {
                    // As in case 1, no null check is made before invoking the callback.
                    composableFunction13.invoke(AdsConfig.Companion.fromJson(firebaseSetup3.remoteConfig.getString("ads_android_config")));
                    return;
                }
                return;
        }
    }
}
