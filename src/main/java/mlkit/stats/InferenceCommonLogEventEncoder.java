/*
 * Builds, once at class load, three field descriptors: inferenceCommonLogEvent, options and
 * imageInfo. Each later descriptor comes from DataEncoderUtils.nextField; tags 1 and 2 go with the
 * first two, and tag 3 goes with imageInfo to finishField. encode, reached through the shared
 * INSTANCE, first hands the value to EncoderChecks.requireType and casts the context to
 * ObjectEncoderContext.
 */
package mlkit.stats;

import a3.EncoderChecks;
import com.google.android.gms.internal.ads.mt0;
import app.ui.compose2.DataEncoderUtils;
import th.ObjectEncoder;
import th.ObjectEncoderContext;
import app.util3.FieldDescriptor;

public final class InferenceCommonLogEventEncoder implements ObjectEncoder {
    public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

    static {
        FieldDescriptor inferenceEvent = new FieldDescriptor("inferenceCommonLogEvent");
        mt0 firstTag = new mt0(22);
        firstTag.b = 1;
        FieldDescriptor options = DataEncoderUtils.nextField(firstTag, inferenceEvent, "options");
        mt0 secondTag = new mt0(22);
        secondTag.b = 2;
        FieldDescriptor imageInfo = DataEncoderUtils.nextField(secondTag, options, "imageInfo");
        mt0 thirdTag = new mt0(22);
        thirdTag.b = 3;
        DataEncoderUtils.finishField(thirdTag, imageInfo);
    }

    @Override
    public final void encode(Object value, Object context) {
        EncoderChecks.requireType(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
