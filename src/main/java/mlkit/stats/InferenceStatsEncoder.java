/*
 * Supplies one shared object encoder for a record with the fields logEventKey, eventCount and
 * inferenceDurationStats. When the class loads, the static block chains their descriptors in that
 * order. Each nextField call receives a fresh builder with b set to 1 or 2, the previous
 * descriptor and the next name. lastField ends the chain with a third builder whose b is 3.
 */
package mlkit.stats;

import com.google.android.gms.internal.ads.mt0;
import descriptor.FieldDescriptor;
import encoder.ObjectEncoder;
import encoder.ObjectEncoderContext;
import app.ui.compose2.DataEncoderUtils;
import util.Checks;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        FieldDescriptor builder = new FieldDescriptor("logEventKey");
        mt0 fieldDescriptorBuilder = new mt0(22);
        fieldDescriptorBuilder.b = 1;
        FieldDescriptor f = DataEncoderUtils.nextField(fieldDescriptorBuilder, builder, "eventCount");
        mt0 fieldDescriptorBuilder2 = new mt0(22);
        fieldDescriptorBuilder2.b = 2;
        FieldDescriptor f2 = DataEncoderUtils.nextField(fieldDescriptorBuilder2, f, "inferenceDurationStats");
        mt0 fieldDescriptorBuilder3 = new mt0(22);
        fieldDescriptorBuilder3.b = 3;
        DataEncoderUtils.lastField(fieldDescriptorBuilder3, f2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Checks.check(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
