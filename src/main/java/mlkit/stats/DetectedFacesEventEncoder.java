/*
 * Builds, once at class load, four field descriptors: inferenceCommonLogEvent, detectorOptions,
 * imageInfo and detectedFaces. Each later descriptor comes from DataEncoderUtils.nextField using
 * the previous descriptor and a tag object. Tags numbered 1 to 3 go with the first three
 * descriptors, and tag 4 goes with detectedFaces to finishField. encode, reached through the
 * shared INSTANCE, first hands the value to EncoderChecks.requireType and casts the context to
 * ObjectEncoderContext.
 */
package mlkit.stats;

import a3.EncoderChecks;
import com.google.android.gms.internal.ads.mt0;
import app.ui.compose2.DataEncoderUtils;
import th.ObjectEncoder;
import th.ObjectEncoderContext;
import app.util3.FieldDescriptor;

public final class DetectedFacesEventEncoder implements ObjectEncoder {
    public static final DetectedFacesEventEncoder INSTANCE = new DetectedFacesEventEncoder();

    static {
        FieldDescriptor inferenceEvent = new FieldDescriptor("inferenceCommonLogEvent");
        mt0 firstTag = new mt0(22);
        firstTag.b = 1;
        FieldDescriptor detectorOptions = DataEncoderUtils.nextField(firstTag, inferenceEvent, "detectorOptions");
        mt0 secondTag = new mt0(22);
        secondTag.b = 2;
        FieldDescriptor imageInfo = DataEncoderUtils.nextField(secondTag, detectorOptions, "imageInfo");
        mt0 thirdTag = new mt0(22);
        thirdTag.b = 3;
        FieldDescriptor detectedFaces = DataEncoderUtils.nextField(thirdTag, imageInfo, "detectedFaces");
        mt0 fourthTag = new mt0(22);
        fourthTag.b = 4;
        DataEncoderUtils.finishField(fourthTag, detectedFaces);
    }

    @Override
    public final void encode(Object value, Object context) {
        EncoderChecks.requireType(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
