/*
 * Encoder singleton whose static initializer chains field descriptors: a root named
 * "inferenceCommonLogEvent", then "imageInfo" tagged with an mt0 whose b is 1, finished with b set
 * to 2. Each call takes the descriptor returned by the one before, so the chain must be built in
 * this order.
 */
package app.mlmodel;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;
import encoding.EncoderOutput;
import encoding.ValueEncoder;
import fields.FieldSpec;
import vector.Checks;

public final class ImageInfoLogEncoder implements ValueEncoder {
    public static final ImageInfoLogEncoder instance = new ImageInfoLogEncoder();

    static {
        FieldSpec inferenceCommonLogEvent = new FieldSpec("inferenceCommonLogEvent");

        mt0 imageInfoTag = new mt0(19); imageInfoTag.b = 1; FieldSpec imageInfoDescriptor = DataEncoderUtils.nextField( imageInfoTag, inferenceCommonLogEvent, "imageInfo");


        // Finishing takes the last descriptor created, so the closing tag is one past the highest
        // field tag.
        mt0 lastTag = new mt0(19); lastTag.b = 2; DataEncoderUtils.finishField( lastTag, imageInfoDescriptor);

    }

    @Override
    public final void encode(Object input, Object objectEncoderContext) {
        Checks.requireValue(input);
        EncoderOutput context = (EncoderOutput) objectEncoderContext;
        throw null;
    }
}
