/*
 * Provides a shared singleton ObjectEncoder whose static block describes two fields, "options" and
 * then "errorCode". Each field is paired with its own mt0 object, numbered 1 and 2, and registered
 * through DataEncoderUtils.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

public final class ErrorEventEncoder implements encoding.ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        // Describes the encoded fields and numbers them in order.
        descriptors.FieldDescriptor optionsField = new descriptors.FieldDescriptor("options");
        mt0 optionsTag = new mt0(21);
        optionsTag.b = 1;
        // addTagAndNext registers the options pair and returns the descriptor for the next name,
        // so each descriptor after the first comes from the previous call.
        descriptors.FieldDescriptor errorCodeField = app.ui.compose2.DataEncoderUtils.addTagAndNext(optionsTag, optionsField, "errorCode");
        mt0 errorCodeTag = new mt0(21);
        errorCodeTag.b = 2;
        app.ui.compose2.DataEncoderUtils.addTag(errorCodeTag, errorCodeField);
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object object, Object output) {
        checks.Checks.check(object);
        // The output must be an ObjectEncoderContext, or this cast throws ClassCastException.
        encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) output;
        throw null;
    }
}
