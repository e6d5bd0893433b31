/*
 * Encoder singleton whose static initializer declares a chain of field descriptors: a root named
 * "errorCode", then "durationMs" tagged with an mt0 whose b is 1, finished with b set to 2. Each
 * step builds on the previous descriptor, so the order of calls fixes the field sequence.
 */
package app.mlmodel;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;
import encoding.EncoderOutput;
import encoding.ValueEncoder;
import fields.FieldSpec;
import vector.Checks;

public final class DurationLogEncoder implements ValueEncoder {
    public static final DurationLogEncoder instance = new DurationLogEncoder();

    static {
        FieldSpec errorCode = new FieldSpec("errorCode");

        // The descriptor returned here is the input to the finishing call, so this step must come
        // first.
        mt0 errorCodeTag = new mt0(19); errorCodeTag.b = 1; FieldSpec durationMsDescriptor = DataEncoderUtils.nextField( errorCodeTag, errorCode, "durationMs");


        mt0 lastTag = new mt0(19); lastTag.b = 2; DataEncoderUtils.finishField( lastTag, durationMsDescriptor);

    }

    @Override
    public final void encode(Object input, Object objectEncoderContext) {
        Checks.requireValue(input);
        EncoderOutput context = (EncoderOutput) objectEncoderContext;
        throw null;
    }
}
