/*
 * Singleton ObjectEncoder whose static initializer declares three fields in order:
 * inferenceCommonLogEvent, options and imageInfo. The first descriptor is constructed directly.
 * Each later name is chained onto the previous descriptor through DataEncoderUtils.nextDescriptor
 * with its own mt0 built with 21, with b set to 1, 2 and 3 in turn, and finishDescriptor closes
 * the chain with the final tag and imageInfo.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Checks;

public final class InferenceEventEncoder2 implements ObjectEncoder {
    public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();

    static {
        FieldDescriptor inferenceCommonLogEvent = new FieldDescriptor("inferenceCommonLogEvent");
        mt0 firstTag = new mt0(21);
        firstTag.b = 1;
        FieldDescriptor options = DataEncoderUtils.nextDescriptor(firstTag, inferenceCommonLogEvent, "options");
        mt0 secondTag = new mt0(21);
        secondTag.b = 2;
        FieldDescriptor imageInfo = DataEncoderUtils.nextDescriptor(secondTag, options, "imageInfo");
        mt0 thirdTag = new mt0(21);
        thirdTag.b = 3;
        DataEncoderUtils.finishDescriptor(thirdTag, imageInfo);
    }

    @Override
    public final void encode(Object value, Object context) {
        Checks.ensure(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
