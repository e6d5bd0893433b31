/*
 * An ObjectEncoder exposed as one shared INSTANCE. Its static setup chains field descriptors for
 * errorCode, imageInfo and isColdCall, in that order.
 */
package app.core;

import app.ui.compose2.DataEncoderUtils;
import com.google.android.gms.internal.ads.mt0;
import descriptors.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import support.Checks;

public final class ErrorImageEncoder implements ObjectEncoder {
    public static final ErrorImageEncoder INSTANCE = new ErrorImageEncoder();

    static {
        // The builder starts with errorCode. Each withProperty call takes the previous mt0, the
        // current builder and the next name. withLastProperty gets the third mt0. Each mt0's b is
        // its call position, 1 to 3.
        FieldDescriptor.Builder builder = new FieldDescriptor.Builder("errorCode");
        mt0 property = new mt0(21);
        property.b = 1;
        FieldDescriptor.Builder builder2 = DataEncoderUtils.withProperty(property, builder, "imageInfo");
        mt0 property2 = new mt0(21);
        property2.b = 2;
        FieldDescriptor.Builder builder3 = DataEncoderUtils.withProperty(property2, builder2, "isColdCall");
        mt0 property3 = new mt0(21);
        property3.b = 3;
        DataEncoderUtils.withLastProperty(property3, builder3);
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // A null value is rejected first, then the second argument is cast to
        // ObjectEncoderContext.
        Checks.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
