/*
 * Singleton ObjectEncoder whose static initializer declares errorCode, isColdCall, imageInfo and
 * detectorOptions in that order. Each name is paired with an mt0 built from 21 whose b is set to 1
 * through 4.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

import descriptors.FieldDescriptorBuilder;
import app.ui.compose2.DataEncoderUtils;
import graphics.Checks;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class DetectionEventEncoder
        implements ObjectEncoder {

    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    static {
        FieldDescriptorBuilder errorCodeField = new FieldDescriptorBuilder("errorCode");
        mt0 errorCodeTag = new mt0(21);
        errorCodeTag.b = 1;
        // Each buildThenNext call receives the previous name's tag and builder plus the next name.
        // The builder it returns feeds the following call, and the last one goes to build.
        FieldDescriptorBuilder isColdCallField = DataEncoderUtils.buildThenNext(errorCodeTag, errorCodeField, "isColdCall");
        mt0 isColdCallTag = new mt0(21);
        isColdCallTag.b = 2;
        FieldDescriptorBuilder imageInfoField = DataEncoderUtils.buildThenNext(isColdCallTag, isColdCallField, "imageInfo");
        mt0 imageInfoTag = new mt0(21);
        imageInfoTag.b = 3;
        FieldDescriptorBuilder detectorOptionsField = DataEncoderUtils.buildThenNext(imageInfoTag, imageInfoField, "detectorOptions");
        mt0 detectorOptionsTag = new mt0(21);
        detectorOptionsTag.b = 4;
        DataEncoderUtils.build(detectorOptionsTag, detectorOptionsField);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Checks.check(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
