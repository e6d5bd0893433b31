/*
 * Singleton ObjectEncoder whose static initializer declares three fields in order:
 * detectorOptions, eventType and errorCode. Only the first descriptor is constructed directly.
 * Each following name is chained onto its predecessor through DataEncoderUtils.nextDescriptor with
 * a fresh mt0 built with 21, whose b values run 1, 2 and 3, and finishDescriptor takes the final
 * tag and descriptor.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Checks;

public final class DetectorEventEncoder implements ObjectEncoder {
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    static {
        FieldDescriptor detectorOptions = new FieldDescriptor("detectorOptions");
        mt0 firstTag = new mt0(21);
        firstTag.b = 1;
        FieldDescriptor eventType = DataEncoderUtils.nextDescriptor(firstTag, detectorOptions, "eventType");
        mt0 secondTag = new mt0(21);
        secondTag.b = 2;
        FieldDescriptor errorCode = DataEncoderUtils.nextDescriptor(secondTag, eventType, "errorCode");
        mt0 thirdTag = new mt0(21);
        thirdTag.b = 3;
        DataEncoderUtils.finishDescriptor(thirdTag, errorCode);
    }

    @Override
    public final void encode(Object value, Object context) {
        Checks.ensure(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
