/*
 * Encoder singleton whose static initializer chains field descriptors under an "options" root. It
 * declares "eventType" with an mt0 whose b is 1 and "errorCode" with b 2, then finishes with b 3.
 * Each step links from the descriptor returned by the previous one.
 */
package app.mlmodel;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;
import encoding.EncoderOutput;
import encoding.ValueEncoder;
import fields.FieldSpec;
import vector.Checks;

public final class OptionsLogEncoder implements ValueEncoder {
    public static final OptionsLogEncoder instance = new OptionsLogEncoder();

    static {
        FieldSpec optionsLog = new FieldSpec("options");

        mt0 builderOptions = new mt0(19);
        builderOptions.b = 1;
        // The returned eventType descriptor is the parent argument for the errorCode step, so this
        // line must run first.
        FieldSpec eventTypeDescriptor = DataEncoderUtils.nextField(builderOptions, optionsLog, "eventType");

        mt0 builderEventType = new mt0(19);
        builderEventType.b = 2;
        FieldSpec errorCodeDescriptor = DataEncoderUtils.nextField(builderEventType, eventTypeDescriptor, "errorCode");

        mt0 builderErrorCode = new mt0(19);
        builderErrorCode.b = 3;
        // Closing with 3 follows the pattern of the other log encoders: the finishing tag is one
        // past the last field's tag.
        DataEncoderUtils.finishField(builderErrorCode, errorCodeDescriptor);
    }

    @Override
    public final void encode(Object input, Object objectEncoderContext) {
        Checks.requireValue(input);
        EncoderOutput context = (EncoderOutput) objectEncoderContext;
        throw null;
    }
}
