/*
 * Encoder singleton whose class initialization also builds field descriptors for
 * inferenceCommonLogEvent, options and imageInfo, numbered 1, 2 and 3 in that order.
 */
package app.auth3;

import com.google.android.gms.internal.ads.mt0;

public final class InferenceCommonLogEventEncoder implements th.d_2 {

    public static final InferenceCommonLogEventEncoder instance;

    static {
        instance = new InferenceCommonLogEventEncoder();
        tj.b_2 logEventField = new tj.b_2("inferenceCommonLogEvent");
        mt0 logEventTag = new mt0(20);
        logEventTag.b = 1;
        // Each q call takes the current field and its numbered tag and yields the next named
        // field; r receives the last field and its tag.
        tj.b_2 optionsField = p1.h0_2.q(logEventTag, logEventField, "options");
        mt0 optionsTag = new mt0(20);
        optionsTag.b = 2;
        tj.b_2 imageInfoField = p1.h0_2.q(optionsTag, optionsField, "imageInfo");
        mt0 imageInfoTag = new mt0(20);
        imageInfoTag.b = 3;
        p1.h0_2.r(imageInfoTag, imageInfoField);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        a3.d0_2.J(obj);
        th.e_2 objectEncoderContext = (th.e_2) obj2;
        throw null;
    }
}
