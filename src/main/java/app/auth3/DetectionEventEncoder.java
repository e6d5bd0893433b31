/*
 * Declares the field layout for encoding a detection event: errorCode, isColdCall, imageInfo and
 * detectorOptions, tagged 1 through 4 in that order. The static block builds each FieldDescriptor
 * from the previous one and a property object carrying its tag. INSTANCE is the single shared
 * encoder.
 */
package app.auth3;

import app.ui.compose2.DataEncoderUtils;

import checks.Checks;

import com.google.android.gms.internal.ads.mt0;

import descriptors.FieldDescriptor;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class DetectionEventEncoder implements ObjectEncoder {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    static {
        // Each chainField call takes the previous descriptor and its tagged property and returns
        // the next named descriptor, and endField takes the last pair; a new field needs the next
        // tag and must move endField to it.
        FieldDescriptor errorCode = new FieldDescriptor("errorCode");
        mt0 errorCodeProperty = new mt0(20);
        errorCodeProperty.b = 1;
        FieldDescriptor isColdCall = DataEncoderUtils.chainField(errorCodeProperty, errorCode, "isColdCall");
        mt0 coldCallProperty = new mt0(20);
        coldCallProperty.b = 2;
        FieldDescriptor imageInfo = DataEncoderUtils.chainField(coldCallProperty, isColdCall, "imageInfo");
        mt0 imageInfoProperty = new mt0(20);
        imageInfoProperty.b = 3;
        FieldDescriptor detectorOptions = DataEncoderUtils.chainField(imageInfoProperty, imageInfo, "detectorOptions");
        mt0 detectorOptionsProperty = new mt0(20);
        detectorOptionsProperty.b = 4;
        DataEncoderUtils.endField(detectorOptionsProperty, detectorOptions);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value is checked first, and obj2 must be an ObjectEncoderContext or the cast fails.
        Checks.checkValue(obj);
        ((ObjectEncoderContext) obj2).getClass();
        throw null;
    }
}
