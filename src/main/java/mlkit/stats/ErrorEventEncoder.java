/*
 * Builds, once at class load, two field descriptors, source and errorCode. errorCode comes from
 * DataEncoderUtils.nextField with tag 1, and tag 2 goes with it to finishField. encode, reached
 * through the shared INSTANCE, first hands the value to EncoderChecks.requireType and casts the
 * context to ObjectEncoderContext.
 */
package mlkit.stats;

import a3.EncoderChecks;
import com.google.android.gms.internal.ads.mt0;
import app.ui.compose2.DataEncoderUtils;
import th.ObjectEncoder;
import th.ObjectEncoderContext;
import app.util3.FieldDescriptor;

public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        FieldDescriptor source = new FieldDescriptor("source");
        mt0 firstTag = new mt0(22);
        firstTag.b = 1;
        FieldDescriptor errorCode = DataEncoderUtils.nextField(firstTag, source, "errorCode");
        mt0 secondTag = new mt0(22);
        secondTag.b = 2;
        DataEncoderUtils.finishField(secondTag, errorCode);
    }

    @Override
    public final void encode(Object value, Object context) {
        EncoderChecks.requireType(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
