/*
 * Encoder singleton whose static initializer declares a five-step field chain under a
 * "inferenceCommonLogEvent" root. The fields are "options" (b 1), "modelInitializationMs" (b 2),
 * "confidenceThreshold" (b 3) and "imageInfo" (b 4), and the chain is finished with b 5. Each
 * nextField takes the descriptor returned by the previous step, so the source order is the field
 * order.
 */
package app.mlmodel;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;
import encoding.EncoderOutput;
import encoding.ValueEncoder;
import fields.FieldSpec;
import vector.Checks;

public final class InferenceCommonLogEncoder implements ValueEncoder {
    public static final InferenceCommonLogEncoder instance = new InferenceCommonLogEncoder();

    static {
        FieldSpec inferenceCommonLogEvent = new FieldSpec("inferenceCommonLogEvent");

        mt0 optionsTag = new mt0(19); optionsTag.b = 1; FieldSpec optionsDescriptor = DataEncoderUtils.nextField(optionsTag, inferenceCommonLogEvent, "options");


        // This step links from optionsDescriptor, so reordering these statements would change
        // which field follows which.
        mt0 initTag = new mt0(19); initTag.b = 2; FieldSpec modelInitializationMsDescriptor = DataEncoderUtils.nextField(initTag, optionsDescriptor, "modelInitializationMs");


        mt0 thresholdTag = new mt0(19); thresholdTag.b = 3; FieldSpec confidenceThresholdDescriptor = DataEncoderUtils.nextField(thresholdTag, modelInitializationMsDescriptor, "confidenceThreshold");


        mt0 imageInfoTag = new mt0(19); imageInfoTag.b = 4; FieldSpec imageInfoDescriptor = DataEncoderUtils.nextField(imageInfoTag, confidenceThresholdDescriptor, "imageInfo");


        // Five tags are used for four named fields; the final value only closes the chain after
        // imageInfo.
        mt0 lastTag = new mt0(19); lastTag.b = 5; DataEncoderUtils.finishField(lastTag, imageInfoDescriptor);

    }

    @Override
    public final void encode(Object input, Object objectEncoderContext) {
        Checks.requireValue(input);
        EncoderOutput context = (EncoderOutput) objectEncoderContext;
        throw null;
    }
}
