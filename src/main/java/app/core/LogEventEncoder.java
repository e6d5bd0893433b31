/*
 * Provides a shared ObjectEncoder whose static initializer links field descriptors "logEventKey",
 * "eventCount" and "inferenceDurationStats" through DataEncoderUtils.next, then closes the chain
 * with DataEncoderUtils.finish.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import app.util3.FieldDescriptor;

import util.Checks;

public final class LogEventEncoder
        implements
        ObjectEncoder {

    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    static {
        mt0 builder;

        FieldDescriptor logEventKey = new FieldDescriptor("logEventKey");

        // Each step builds a new mt0, with b set to 1, 2 and then 3. Each descriptor returned
        // feeds the next call, so the steps must stay in this order.
        builder = new mt0(21);
        builder.b = 1;
        FieldDescriptor eventCount = DataEncoderUtils.next(builder, logEventKey, "eventCount");

        builder = new mt0(21);
        builder.b = 2;
        FieldDescriptor inferenceDurationStats = DataEncoderUtils.next(builder, eventCount, "inferenceDurationStats");

        builder = new mt0(21);
        builder.b = 3;
        DataEncoderUtils.finish(builder, inferenceDurationStats);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Checks.verify(obj);
        ObjectEncoderContext ctx = (ObjectEncoderContext) obj2;
        throw null;
    }
}
