package mlkit.stats;

import com.google.android.gms.internal.ads.mt0;
import descriptor.FieldDescriptor;
import encoder.ObjectEncoder;
import encoder.ObjectEncoderContext;
import app.ui.compose2.DataEncoderUtils;
import util.Checks;

/**
 * Encoder whose static block declares the fields maxResults and modelType with tags 1 and 2.
 */
public final class ModelOptionsEncoder implements ObjectEncoder {
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    static {
        FieldDescriptor builder = new FieldDescriptor("maxResults");
        mt0 fieldDescriptorBuilder = new mt0(22);
        fieldDescriptorBuilder.b = 1;
        FieldDescriptor f = DataEncoderUtils.nextField(fieldDescriptorBuilder, builder, "modelType");
        mt0 fieldDescriptorBuilder2 = new mt0(22);
        fieldDescriptorBuilder2.b = 2;
        DataEncoderUtils.lastField(fieldDescriptorBuilder2, f);
    }

    /**
     * Always throws after the check and cast, so encoding never succeeds.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        Checks.check(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
