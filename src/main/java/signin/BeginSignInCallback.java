/*
 * Receives the outcome of a begin-sign-in binder call and completes the stored
 * TaskCompletionSource with it. Constructed with type 0, so BinderStub sends each incoming
 * transaction to handleCallback. Code 1 reads a Status and a BeginSignInResponse and passes both
 * to SheetUtils.setTaskResult.
 */
package signin;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.core.SheetUtils;

/**
 * Callback for IBeginSignInCallback.
 */
public final class BeginSignInCallback extends BinderStub {

    public final TaskCompletionSource completionSource;

    public BeginSignInCallback(TaskCompletionSource completionSource) {
        super("com.google.android.gms.auth.api.identity.internal.IBeginSignInCallback", 0);
        this.completionSource = completionSource;
    }

    @Override
    public final boolean handleCallback(int txCode, Parcel in, Parcel out) {
        switch (txCode) {
            case 1: {

                // The reads must follow the sender's write order: Status first, then the response.
                Status status = (Status) ParcelHelpers.readTypedObject(in, Status.CREATOR);

                identity.BeginSignInResponse instance = (identity.BeginSignInResponse) ParcelHelpers.readTypedObject(in, identity.BeginSignInResponse.CREATOR);

                ParcelHelpers.enforceNoDataAvail(in);

                SheetUtils.setTaskResult(status, instance, this.completionSource);
                return true;
            }

            default:
                // Unknown codes return false, so onTransact reports the transaction as not
                // handled.
                return false;
        }
    }
}
