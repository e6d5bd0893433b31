/*
 * Provides one shared object encoder for a single field: the static initializer creates the
 * errorCode descriptor and passes it to DescriptorChain.tag together with an mt0 whose b is set to
 * 1.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

import app.util3.FieldDescriptor;
import encodinghelpers.DescriptorChain;
import util.Checks;

public final class ErrorCodeEncoder implements encoders.ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        FieldDescriptor errorCode = new FieldDescriptor("errorCode");
        mt0 errorCodeTag = new mt0(21);
        errorCodeTag.b = 1;
        DescriptorChain.tag(errorCodeTag, errorCode);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value is rejected before the context is cast.
        Checks.requireNonNull(value);
        encoders.ObjectEncoderContext objectEncoderContext = (encoders.ObjectEncoderContext) context;
        throw null;
    }
}
