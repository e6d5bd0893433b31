/*
 * Produces a Play services Task for a reCAPTCHA step tied to a FirebaseAuth instance. Subclasses
 * supply the initial request through sendRecaptchaRequest, and getRecaptchaToken chains an
 * AuthRequestHolder onto it that carries the action, the auth instance, the site key and a
 * ContextProvider wrapping this fetcher.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import app.auth3.AuthRequestHolder;
import app.auth3.ContextProvider;
import app.session.StateHolder;
import util.Checks;

public abstract class RecaptchaTokenFetcher {
    public abstract Task sendRecaptchaRequest(String siteKey);

    public Task getRecaptchaToken(FirebaseAuth firebaseAuth, String siteKey, RecaptchaAction recaptchaAction) {
        ContextProvider contextProvider = new ContextProvider(this, 6);
        StateHolder stateHolder = firebaseAuth.f();
        if (stateHolder != null) {
            Checks.ensure(stateHolder.second);
        }
        Task tasksClientTask = sendRecaptchaRequest(null);
        // continueWithTask runs the AuthRequestHolder after the request task completes and returns
        // the chained Task, so callers get the continuation's outcome rather than the raw
        // request's.
        return tasksClientTask
                .continueWithTask(
                        new AuthRequestHolder(
                                recaptchaAction,
                                firebaseAuth,
                                siteKey,
                                contextProvider
                        )
                );
    }
}
