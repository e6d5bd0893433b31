/*
 * Encoder singleton; loading the class also builds descriptors for errorSpace and errorCode,
 * numbered 1 and 2 in that order.
 */
package app.auth3;

import com.google.android.gms.internal.ads.mt0;

public final class ErrorEncoder implements th.d_2 {

    public static final ErrorEncoder instance;

    static {
        instance = new ErrorEncoder();
        tj.b_2 errorSpaceField = new tj.b_2("errorSpace");
        mt0 errorSpaceTag = new mt0(20);
        errorSpaceTag.b = 1;
        // q takes errorSpace with tag 1 and yields the errorCode field, which r then receives with
        // tag 2.
        tj.b_2 errorCodeField = p1.h0_2.q(errorSpaceTag, errorSpaceField, "errorCode");
        mt0 errorCodeTag = new mt0(20);
        errorCodeTag.b = 2;
        p1.h0_2.r(errorCodeTag, errorCodeField);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        a3.d0_2.J(obj);
        th.e_2 objectEncoderContext = (th.e_2) obj2;
        throw null;
    }
}
