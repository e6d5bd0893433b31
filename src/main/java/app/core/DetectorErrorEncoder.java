/*
 * Singleton ObjectEncoder whose static initializer declares two fields, detectorOptions and
 * errorCode. The first descriptor is built directly; each later one comes from
 * DataEncoderUtils.nextDescriptor, which receives an mt0 built with 21, the previous descriptor
 * and the new name. finishDescriptor then closes the chain with the last mt0 and the last
 * descriptor.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Checks;

public final class DetectorErrorEncoder implements ObjectEncoder {
    public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

    static {
        FieldDescriptor detectorOptions = new FieldDescriptor("detectorOptions");
        mt0 firstTag = new mt0(21);
        firstTag.b = 1;
        FieldDescriptor errorCode = DataEncoderUtils.nextDescriptor(firstTag, detectorOptions, "errorCode");
        mt0 secondTag = new mt0(21);
        secondTag.b = 2;
        DataEncoderUtils.finishDescriptor(secondTag, errorCode);
    }

    @Override
    public final void encode(Object value, Object context) {
        Checks.ensure(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
