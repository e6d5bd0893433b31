/*
 * Bridges several callback interfaces to one Kotlin Function1, with callbackType picking the
 * branch inside a, onFailure and onSuccess. a and onSuccess pass their value straight to the
 * callback, and c casts it to f.a_2 first. onFailure passes the exception in cases 5, 7, 9 and 11,
 * but every other code sends the fixed text "Google Account not Found." instead. Branches
 * otherwise differ only in which null checks run before the call.
 */
package app.forum;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.auth.AuthConstants;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCallbackListener implements ko.f_2, OnSuccessListener, OnFailureListener, f.b_2 {
    /**
     * One code serves all three switches. For example, type 4 routes onSuccess to its case 4 but
     * onFailure to the default message branch.
     */
    public final int callbackType;
    public final Function1 callback;

    public TaskCallbackListener(int callbackType, Function1 callback) {
        this.callbackType = callbackType;
        this.callback = callback;
    }

    @Override
    public final void a(Object value) {
        int type = callbackType;
        Function1 tmp = callback;
        switch (type) {
            case 0: {
                int defaultValue = ScanResultFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(value);
                break;
            }
            case 1: {
                int defaultValue = ScanResultFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(value);
                break;
            }
            case 2: {
                int defaultValue = ScanResultFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(value);
                break;
            }
            case 3: {
                int defaultValue = ScanResultFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(value);
                break;
            }
            case 18:
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(value);
                break;
            default:
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(value);
                break;
        }
    }

    @Override
    public final void c(Object value) {
        // Casting first means a value of another type throws ClassCastException and callback never
        // runs.
        f.a_2 result = (f.a_2) value;
        int flag = AuthConstants.FLAG;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(result);
    }

    @Override
    public final void onFailure(Exception e) {
        int type = callbackType;
        Function1 tmp = callback;
        switch (type) {
            case 5:
                // Throws on a null exception rather than forwarding it; callback itself is not
                // checked in cases 5 and 7.
                Intrinsics.checkNotNull(e);
                tmp.invoke(e);
                break;
            case 7:
                Intrinsics.checkNotNull(e);
                tmp.invoke(e);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(tmp, "$onFailure");
                Intrinsics.checkNotNullParameter(e, "it");
                tmp.invoke(e);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(tmp, "$onFailure");
                Intrinsics.checkNotNullParameter(e, "it");
                tmp.invoke(e);
                break;
            default:
                Intrinsics.checkNotNullParameter(tmp, "$onError");
                Intrinsics.checkNotNullParameter(e, "it");
                // The exception is checked for null but not forwarded; callback receives only this
                // string.
                tmp.invoke("Google Account not Found.");
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        int type = callbackType;
        Function1 tmp = callback;
        switch (type) {
            // Cases 4 and 6 skip the null check, so a null callback fails at invoke with a
            // NullPointerException instead of the Intrinsics message.
            case 4:
                tmp.invoke(result);
                break;
            case 6:
                tmp.invoke(result);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(result);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(result);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(result);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(result);
                break;
            case 15:
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(result);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(result);
                break;
            default:
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(result);
                break;
        }
    }
}
