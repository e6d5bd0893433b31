package signin;

import android.os.IBinder;

/**
 * Proxy for the remote credentials service.
 */
public final class CredentialsService extends BaseProxy {

    /**
     * Type 0 uses the default branches of BaseProxy.
     */
    public CredentialsService(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService", 0);
    }
}
