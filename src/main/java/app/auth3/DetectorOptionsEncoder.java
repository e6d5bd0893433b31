/*
 * Encoder singleton whose class initialization also builds field descriptors for detectorOptions,
 * eventType and errorCode, numbered 1, 2 and 3 in that order.
 */
package app.auth3;

import com.google.android.gms.internal.ads.mt0;

public final class DetectorOptionsEncoder implements th.d_2 {

    public static final DetectorOptionsEncoder instance;

    static {
        instance = new DetectorOptionsEncoder();
        tj.b_2 detectorOptionsField = new tj.b_2("detectorOptions");
        mt0 detectorOptionsTag = new mt0(20);
        detectorOptionsTag.b = 1;
        // Each q call takes the current field and its numbered tag and yields the next named
        // field; r receives the last field and its tag.
        tj.b_2 eventTypeField = p1.h0_2.q(detectorOptionsTag, detectorOptionsField, "eventType");
        mt0 eventTypeTag = new mt0(20);
        eventTypeTag.b = 2;
        tj.b_2 errorCodeField = p1.h0_2.q(eventTypeTag, eventTypeField, "errorCode");
        mt0 errorCodeTag = new mt0(20);
        errorCodeTag.b = 3;
        p1.h0_2.r(errorCodeTag, errorCodeField);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        a3.d0_2.J(obj);
        th.e_2 objectEncoderContext = (th.e_2) obj2;
        throw null;
    }
}
