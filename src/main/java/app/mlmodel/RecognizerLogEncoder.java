/*
 * Encoder singleton whose static initializer chains field descriptors under an
 * "inferenceCommonLogEvent" root. It declares "imageInfo" with an mt0 whose b is 1 and
 * "recognizerOptions" with b 2, then finishes with b 3. Each step is built from the previous
 * descriptor, so statement order is field order.
 */
package app.mlmodel;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;
import encoding.EncoderOutput;
import encoding.ValueEncoder;
import fields.FieldSpec;
import vector.Checks;

public final class RecognizerLogEncoder implements ValueEncoder {
    public static final RecognizerLogEncoder instance = new RecognizerLogEncoder();

    static {
        FieldSpec inferenceCommonLogEvent = new FieldSpec("inferenceCommonLogEvent");

        mt0 imageInfoTag = new mt0(19); imageInfoTag.b = 1;
        FieldSpec imageInfoDescriptor = DataEncoderUtils.nextField(imageInfoTag, inferenceCommonLogEvent, "imageInfo");


        mt0 recognizerTag = new mt0(19); recognizerTag.b = 2;
        // Linking from imageInfoDescriptor makes recognizerOptions the second field in the chain.
        FieldSpec recognizerOptionsDescriptor = DataEncoderUtils.nextField( recognizerTag, imageInfoDescriptor, "recognizerOptions");


        mt0 lastTag = new mt0(19); lastTag.b = 3;
        DataEncoderUtils.finishField( lastTag, recognizerOptionsDescriptor);

    }

    @Override
    public final void encode(Object input, Object objectEncoderContext) {
        Checks.requireValue(input);
        EncoderOutput context = (EncoderOutput) objectEncoderContext;
        throw null;
    }
}
