/*
 * Encoder singleton whose static initializer declares a single field descriptor named "errorCode"
 * and finishes it with an mt0 whose b is 1. It is the simplest of the sibling log encoders, with
 * no nested fields.
 */
package app.mlmodel;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;
import encoding.EncoderOutput;
import encoding.ValueEncoder;
import fields.FieldSpec;
import vector.Checks;

public final class ErrorCodeLogEncoder implements ValueEncoder {
    public static final ErrorCodeLogEncoder instance = new ErrorCodeLogEncoder();

    static {
        FieldSpec errorCode = new FieldSpec("errorCode");

        mt0 errorCodeTag = new mt0(19); errorCodeTag.b = 1;
        // With one field there is no nextField step; the root descriptor goes straight to
        // finishField.
        DataEncoderUtils.finishField(errorCodeTag, errorCode);

    }

    @Override
    public final void encode(Object input, Object objectEncoderContext) {
        Checks.requireValue(input);
        EncoderOutput context = (EncoderOutput) objectEncoderContext;
        throw null;
    }
}
