/*
 * Declares the field layout for encoding an inference event: inferenceCommonLogEvent, options and
 * imageInfo, tagged 1, 2 and 3 in that order. The layout is built once in the static block, and
 * INSTANCE is the shared encoder.
 */
package app.auth3;

import app.ui.compose2.DataEncoderUtils;

import checks.Checks;

import com.google.android.gms.internal.ads.mt0;

import descriptors.FieldDescriptor;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class InferenceEventEncoder implements ObjectEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        FieldDescriptor commonEvent = new FieldDescriptor("inferenceCommonLogEvent");
        mt0 commonEventProperty = new mt0(20);
        commonEventProperty.b = 1;
        // Each descriptor comes from chainField with the previous descriptor and its tagged
        // property; a new field needs the next tag and must move endField to it.
        FieldDescriptor options = DataEncoderUtils.chainField(commonEventProperty, commonEvent, "options");
        mt0 optionsProperty = new mt0(20);
        optionsProperty.b = 2;
        FieldDescriptor imageInfo = DataEncoderUtils.chainField(optionsProperty, options, "imageInfo");
        mt0 imageInfoProperty = new mt0(20);
        imageInfoProperty.b = 3;
        DataEncoderUtils.endField(imageInfoProperty, imageInfo);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value is checked first, and obj2 must be an ObjectEncoderContext or the cast fails.
        Checks.checkValue(obj);
        ((ObjectEncoderContext) obj2).getClass();
        throw null;
    }
}
