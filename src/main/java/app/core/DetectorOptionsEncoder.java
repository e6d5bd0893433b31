/*
 * An ObjectEncoder exposed as one shared INSTANCE. Its static setup chains field descriptors for
 * detectorOptions and then errorCode.
 */
package app.core;

import app.ui.compose2.DataEncoderUtils;
import com.google.android.gms.internal.ads.mt0;
import descriptors.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import support.Checks;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        // The builder starts with detectorOptions. withProperty takes the first mt0, that builder
        // and the next name, errorCode. withLastProperty receives the second mt0 and closes the
        // chain. Each mt0 has b set to its call position, starting at 1.
        FieldDescriptor.Builder builder = new FieldDescriptor.Builder("detectorOptions");
        mt0 property = new mt0(21);
        property.b = 1;
        FieldDescriptor.Builder builder2 = DataEncoderUtils.withProperty(property, builder, "errorCode");
        mt0 property2 = new mt0(21);
        property2.b = 2;
        DataEncoderUtils.withLastProperty(property2, builder2);
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // A null value is rejected first, and the second argument is cast to ObjectEncoderContext.
        Checks.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
