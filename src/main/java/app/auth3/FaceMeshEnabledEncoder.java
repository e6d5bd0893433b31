/*
 * Registers a single field, isFaceMeshEnabled, for this encoder. The static block builds its
 * FieldDescriptor and an mt0 with argument 20, then passes both to DataEncoderUtils.addProperty;
 * INSTANCE is the one shared encoder.
 */
package app.auth3;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import checks.Checks;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class FaceMeshEnabledEncoder implements ObjectEncoder {
    public static final FaceMeshEnabledEncoder INSTANCE;
    
    @Override
    public final void encode(final Object value, final Object encoderContext) {
        Checks.checkValue(value);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // No encoding is provided for this value; always fails.
        throw null;
    }
    
    static {
        INSTANCE = new FaceMeshEnabledEncoder();
        final FieldDescriptor faceMeshEnabledDescriptor = new FieldDescriptor("isFaceMeshEnabled");
        final mt0 protoTag = new mt0(20);
        protoTag.b = 1;
        DataEncoderUtils.addProperty(protoTag, faceMeshEnabledDescriptor);
    }
}
