/*
 * Provides a shared singleton ObjectEncoder whose static block describes three fields:
 * "maxLabels", "confidenceThreshold" and "customLocalModelOptions". It numbers them 1, 2 and 3
 * through mt0 objects, chaining each registration into the next field's descriptor.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

public final class ModelOptionsEncoder implements encoding.ObjectEncoder {
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    static {
        // Describes the encoded fields and numbers them in order.
        descriptors.FieldDescriptor maxLabelsField = new descriptors.FieldDescriptor("maxLabels");
        mt0 maxLabelsTag = new mt0(21);
        maxLabelsTag.b = 1;
        // addTagAndNext registers maxLabels and hands back the descriptor for confidenceThreshold,
        // so reordering these calls would change which number each field receives.
        descriptors.FieldDescriptor thresholdField = app.ui.compose2.DataEncoderUtils.addTagAndNext(maxLabelsTag, maxLabelsField, "confidenceThreshold");
        mt0 thresholdTag = new mt0(21);
        thresholdTag.b = 2;
        descriptors.FieldDescriptor localModelField = app.ui.compose2.DataEncoderUtils.addTagAndNext(thresholdTag, thresholdField, "customLocalModelOptions");
        mt0 localModelTag = new mt0(21);
        localModelTag.b = 3;
        app.ui.compose2.DataEncoderUtils.addTag(localModelTag, localModelField);
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object object, Object output) {
        checks.Checks.check(object);
        // The output must be an ObjectEncoderContext, or this cast throws ClassCastException.
        encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) output;
        throw null;
    }
}
