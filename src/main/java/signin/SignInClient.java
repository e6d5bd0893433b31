/*
 * Client for the identity sign-in API. It builds one static API definition when the class loads
 * and gives each instance its own random nonce. getSignInCredentialFromIntent pulls a credential
 * out of a result intent, and signOut clears local preferences and then submits a remote call.
 * Every failure in getSignInCredentialFromIntent is thrown as the same exception type carrying a
 * Status.
 */
package signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.tasks.Task;

import java.util.Set;

import keys.ApiClientKey;

import app.core.SearchHelpers;
import app.core.VoiceClickHandler;

import app.tasks.SyncWorker;

import clients.ClientFactory;

import dispatch.CallDispatcher;

import features.ApiFeature;

/**
 * Client for the identity sign-in API.
 */
public final class SignInClient extends com.google.android.gms.common.api.f_2 {

    public static final apis.LocationProvider API;
    /**
     * Holds a fresh 16-byte random value per instance, set identically by both constructors.
     */
    public final String sessionNonce;

    static {
        ApiClientKey callbacks = new ApiClientKey(null);

        ClientFactory factory = new ClientFactory(6);

        // Static, so every instance shares this single API definition built from the factory and
        // key above.
        API = new apis.LocationProvider("Auth.Api.Identity.SignIn.API", factory, callbacks);
    }

    public SignInClient(Activity activity, identity.SignInClientOptions options) {
        super(activity, activity, API, options, com.google.android.gms.common.api.e_2.c);
        this.sessionNonce = Nonces.generateNonce();
    }

    public SignInClient(Context context, identity.SignInClientOptions options) {
        super(context, API, options, com.google.android.gms.common.api.e_2.c);
        this.sessionNonce = Nonces.generateNonce();
    }

    public final identity.SignedInCredential getSignInCredentialFromIntent(Intent intent) throws com.google.android.gms.common.api.d_2 {

        Status status = Status.Z;

        // Any of four failures throws. A null intent or missing credential throws with one status,
        // and a missing status extra with another. A status that fails its check throws the status
        // read from the intent.
        if (intent == null) {
            throw new com.google.android.gms.common.api.d_2(status);
        }

        Status status2 = (Status) SearchHelpers.getParcelableFromIntent(intent, "status", Status.CREATOR);

        if (status2 == null) {
            throw new com.google.android.gms.common.api.d_2(Status.z0);
        } else if (!status2.d()) {
            throw new com.google.android.gms.common.api.d_2(status2);
        } else {

            // The credential is read only after the intent's own status has passed its check.
            identity.SignedInCredential credential = (identity.SignedInCredential) SearchHelpers.getParcelableFromIntent(intent, "sign_in_credential", identity.SignedInCredential.CREATOR);

            if (credential == null) {
                throw new com.google.android.gms.common.api.d_2(status);
            } else {
                return credential;
            }
        }
    }

    /**
     * Clears the cached sign-in preferences and runs the sign-out call.
     */
    public final Task signOut() {
        // Mode 0 is MODE_PRIVATE. All entries are cleared before the remote call starts, and apply
        // writes asynchronously, so local state is gone even if the call later fails.
        SharedPreferences authPrefs = this.a.getSharedPreferences("com.google.android.gms.signin", 0);
        authPrefs.edit().clear().apply();

        Set singleton = r_2.a;
        synchronized (singleton) {
        }

        for (Object registration : singleton) {
            ((r_2) registration).getClass();
            throw new UnsupportedOperationException();
        }

        com.google.android.gms.common.api.internal.f_2.a();
        // The builder names the sign-out feature as required, sets dispatcher code 27, turns off
        // automatic feature resolution and uses method key 1554 before build.
        SyncWorker builder = new SyncWorker();

        builder.features = new ApiFeature[]{VoiceClickHandler.SIGN_OUT_FEATURE};

        builder.call = new CallDispatcher(this, 27);

        builder.autoResolveFeatures = false;

        builder.methodKey = 1554;

        return c(1, builder.build());
    }
}
