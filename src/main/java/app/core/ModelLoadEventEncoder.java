/*
 * Singleton ObjectEncoder whose static initializer declares five fields in order: errorCode,
 * isColdCall, inputsFormats, outputFormats and options. errorCode is constructed directly. Each
 * following name is chained onto the previous descriptor through DataEncoderUtils.nextDescriptor,
 * paired with a new mt0 built with 21.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Checks;

public final class ModelLoadEventEncoder implements ObjectEncoder {
    public static final ModelLoadEventEncoder INSTANCE = new ModelLoadEventEncoder();

    static {
        // The chain is order-dependent: every nextDescriptor call takes the descriptor returned by
        // the call before it, and the five tags get b values 1 to 5 in the same sequence, ending
        // with finishDescriptor on options.
        FieldDescriptor errorCode = new FieldDescriptor("errorCode");
        mt0 firstTag = new mt0(21);
        firstTag.b = 1;
        FieldDescriptor isColdCall = DataEncoderUtils.nextDescriptor(firstTag, errorCode, "isColdCall");
        mt0 secondTag = new mt0(21);
        secondTag.b = 2;
        FieldDescriptor inputsFormats = DataEncoderUtils.nextDescriptor(secondTag, isColdCall, "inputsFormats");
        mt0 thirdTag = new mt0(21);
        thirdTag.b = 3;
        FieldDescriptor outputFormats = DataEncoderUtils.nextDescriptor(thirdTag, inputsFormats, "outputFormats");
        mt0 fourthTag = new mt0(21);
        fourthTag.b = 4;
        FieldDescriptor options = DataEncoderUtils.nextDescriptor(fourthTag, outputFormats, "options");
        mt0 fifthTag = new mt0(21);
        fifthTag.b = 5;
        DataEncoderUtils.finishDescriptor(fifthTag, options);
    }

    @Override
    public final void encode(Object value, Object context) {
        Checks.ensure(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
