/*
 * An ObjectEncoder exposed as one shared INSTANCE. Its static setup chains field descriptors for
 * durationMs, handledErrors, partiallyHandledErrors, unhandledErrors and httpResponseCode, in that
 * order.
 */
package app.core;

import app.ui.compose2.DataEncoderUtils;
import com.google.android.gms.internal.ads.mt0;
import descriptors.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import support.Checks;

public final class HandledErrorsEncoder implements ObjectEncoder {
    public static final HandledErrorsEncoder INSTANCE = new HandledErrorsEncoder();

    static {
        // The builder starts with durationMs. Each withProperty call takes the previous mt0, the
        // current builder and the next name, returning the builder for the following step.
        // withLastProperty receives the fifth mt0 and ends the chain. Each mt0's b is its call
        // position, 1 to 5, so reordering the names or calls changes which number travels with
        // which builder.
        FieldDescriptor.Builder builder = new FieldDescriptor.Builder("durationMs");
        mt0 property = new mt0(21);
        property.b = 1;
        FieldDescriptor.Builder builder2 = DataEncoderUtils.withProperty(property, builder, "handledErrors");
        mt0 property2 = new mt0(21);
        property2.b = 2;
        FieldDescriptor.Builder builder3 = DataEncoderUtils.withProperty(property2, builder2, "partiallyHandledErrors");
        mt0 property3 = new mt0(21);
        property3.b = 3;
        FieldDescriptor.Builder builder4 = DataEncoderUtils.withProperty(property3, builder3, "unhandledErrors");
        mt0 property4 = new mt0(21);
        property4.b = 4;
        FieldDescriptor.Builder builder5 = DataEncoderUtils.withProperty(property4, builder4, "httpResponseCode");
        mt0 property5 = new mt0(21);
        property5.b = 5;
        DataEncoderUtils.withLastProperty(property5, builder5);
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
