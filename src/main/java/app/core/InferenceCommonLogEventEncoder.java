/*
 * Provides a shared singleton ObjectEncoder whose static block describes three fields:
 * "inferenceCommonLogEvent", "options" and "imageInfo". It numbers them 1 to 3 through mt0 objects
 * and registers them with DataEncoderUtils in that order.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

public final class InferenceCommonLogEventEncoder implements encoding.ObjectEncoder {
    public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

    static {
        // Describes the encoded fields and numbers them in order.
        descriptors.FieldDescriptor eventField = new descriptors.FieldDescriptor("inferenceCommonLogEvent");
        mt0 eventTag = new mt0(21);
        eventTag.b = 1;
        // Each addTagAndNext call registers one field and returns the descriptor for the next
        // name, so the chain must run in this order; addTag closes it for the last field.
        descriptors.FieldDescriptor optionsField = app.ui.compose2.DataEncoderUtils.addTagAndNext(eventTag, eventField, "options");
        mt0 optionsTag = new mt0(21);
        optionsTag.b = 2;
        descriptors.FieldDescriptor imageInfoField = app.ui.compose2.DataEncoderUtils.addTagAndNext(optionsTag, optionsField, "imageInfo");
        mt0 imageInfoTag = new mt0(21);
        imageInfoTag.b = 3;
        app.ui.compose2.DataEncoderUtils.addTag(imageInfoTag, imageInfoField);
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object object, Object output) {
        checks.Checks.check(object);
        // The output must be an ObjectEncoderContext, or this cast throws ClassCastException.
        encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) output;
        throw null;
    }
}
