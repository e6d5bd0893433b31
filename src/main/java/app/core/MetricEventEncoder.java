/*
 * Provides a shared ObjectEncoder whose static initializer links field descriptors: it starts at
 * "metric", adds "result" through DataEncoderUtils.next and closes the chain with
 * DataEncoderUtils.finish.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import app.util3.FieldDescriptor;

import util.Checks;

public final class MetricEventEncoder
        implements
        ObjectEncoder {

    public static final MetricEventEncoder INSTANCE = new MetricEventEncoder();

    static {
        mt0 builder;

        FieldDescriptor metric = new FieldDescriptor("metric");

        // Each call gets a fresh mt0, with b set to 1 and then 2. The descriptor returned here
        // feeds the finishing call.
        builder = new mt0(21);
        builder.b = 1;
        FieldDescriptor result = DataEncoderUtils.next(builder, metric, "result");

        builder = new mt0(21);
        builder.b = 2;
        DataEncoderUtils.finish(builder, result);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Checks.verify(obj);
        ObjectEncoderContext ctx = (ObjectEncoderContext) obj2;
        throw null;
    }
}
