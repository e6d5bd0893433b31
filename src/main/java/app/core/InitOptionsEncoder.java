/*
 * Provides a shared ObjectEncoder whose static initializer links field descriptors: it starts at
 * "options", adds "errorCode" through DataEncoderUtils.next and closes the chain with
 * DataEncoderUtils.finish.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import app.util3.FieldDescriptor;

import util.Checks;

public final class InitOptionsEncoder
        implements
        ObjectEncoder {

    public static final InitOptionsEncoder INSTANCE = new InitOptionsEncoder();

    static {
        mt0 builder;

        FieldDescriptor options = new FieldDescriptor("options");

        // Each call gets a fresh mt0, with b set to 1 and then 2. The returned descriptor feeds
        // the next call, so the order fixes the chain.
        builder = new mt0(21);
        builder.b = 1;
        FieldDescriptor errorCode = DataEncoderUtils.next(builder, options, "errorCode");

        builder = new mt0(21);
        builder.b = 2;
        DataEncoderUtils.finish(builder, errorCode);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Checks.verify(obj);
        ObjectEncoderContext ctx = (ObjectEncoderContext) obj2;
        throw null;
    }
}
