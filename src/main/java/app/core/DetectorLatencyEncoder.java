/*
 * Singleton ObjectEncoder whose static initializer declares three fields in order:
 * detectorOptions, errorCode and durationMs. The first descriptor is built directly; each later
 * name is chained onto the previous descriptor through DataEncoderUtils.nextDescriptor with its
 * own mt0 built with 21, with b set to 1, 2 and 3 in turn, and finishDescriptor consumes the last
 * tag together with durationMs.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Checks;

public final class DetectorLatencyEncoder implements ObjectEncoder {
    public static final DetectorLatencyEncoder INSTANCE = new DetectorLatencyEncoder();

    static {
        FieldDescriptor detectorOptions = new FieldDescriptor("detectorOptions");
        mt0 firstTag = new mt0(21);
        firstTag.b = 1;
        FieldDescriptor errorCode = DataEncoderUtils.nextDescriptor(firstTag, detectorOptions, "errorCode");
        mt0 secondTag = new mt0(21);
        secondTag.b = 2;
        FieldDescriptor durationMs = DataEncoderUtils.nextDescriptor(secondTag, errorCode, "durationMs");
        mt0 thirdTag = new mt0(21);
        thirdTag.b = 3;
        DataEncoderUtils.finishDescriptor(thirdTag, durationMs);
    }

    @Override
    public final void encode(Object value, Object context) {
        Checks.ensure(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
