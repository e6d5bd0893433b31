/*
 * Binds BaseProxy to the sign-in service descriptor with type 0.
 */
package signin;

import android.os.IBinder;

public final class SignInServiceProxy extends BaseProxy {

    public SignInServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.identity.internal.ISignInService", 0);
    }
}
