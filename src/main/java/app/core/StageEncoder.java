/*
 * An ObjectEncoder exposed as one shared INSTANCE. Its static setup chains field descriptors for
 * stageId and then device.
 */
package app.core;

import app.ui.compose2.DataEncoderUtils;
import com.google.android.gms.internal.ads.mt0;
import descriptors.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import support.Checks;

public final class StageEncoder implements ObjectEncoder {
    public static final StageEncoder INSTANCE = new StageEncoder();

    static {
        // The builder starts with stageId. withProperty takes the first mt0, that builder and the
        // name device. withLastProperty receives the second mt0 and ends the chain. Each mt0's b
        // equals its call position, 1 then 2.
        FieldDescriptor.Builder builder = new FieldDescriptor.Builder("stageId");
        mt0 property = new mt0(21);
        property.b = 1;
        FieldDescriptor.Builder builder2 = DataEncoderUtils.withProperty(property, builder, "device");
        mt0 property2 = new mt0(21);
        property2.b = 2;
        DataEncoderUtils.withLastProperty(property2, builder2);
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
