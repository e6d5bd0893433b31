/*
 * Coroutine body that starts a Firebase Remote Config fetch-and-activate and attaches a completion
 * listener that is given a callback wrapping the view model. invokeSuspend returns as soon as the
 * listener is attached; the outcome arrives later through that listener.
 */
package app.coroutines;

import app.tracking.FirebaseSetup;
import app.tracking.RemoteConfigListener;
import app.navigation2.ViewModelCallback;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SharedDataSyncTask extends SuspendLambda implements Function2 {
    public final SharedDataViewModel $this_launchCollect;

    public SharedDataSyncTask(SharedDataViewModel sharedDataViewModel, Continuation continuation) {
        super(2, continuation);
        this.$this_launchCollect = sharedDataViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SharedDataSyncTask(this.$this_launchCollect, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((SharedDataSyncTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FirebaseSetup firebaseSetup = FirebaseSetup.Companion.getInstance();
        // When no FirebaseSetup instance is available the task does nothing and still completes
        // with Unit.
        if (firebaseSetup != null) {
            ViewModelCallback callback = new ViewModelCallback(this.$this_launchCollect, 25);
            // addOnCompleteListener fires on both success and failure of the fetch, so the
            // listener sees either outcome.
            firebaseSetup.remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener(firebaseSetup, callback, 1));
        }
        return Unit.INSTANCE;
    }
}
