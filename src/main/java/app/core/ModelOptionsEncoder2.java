/*
 * Singleton ObjectEncoder whose static initializer declares two fields, maxResults and modelType.
 * maxResults is constructed directly and modelType is chained onto it through
 * DataEncoderUtils.nextDescriptor with an mt0 built with 21. finishDescriptor closes the chain
 * with a second mt0 and the modelType descriptor.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Checks;

public final class ModelOptionsEncoder2 implements ObjectEncoder {
    public static final ModelOptionsEncoder2 INSTANCE = new ModelOptionsEncoder2();

    static {
        FieldDescriptor maxResults = new FieldDescriptor("maxResults");
        mt0 firstTag = new mt0(21);
        firstTag.b = 1;
        FieldDescriptor modelType = DataEncoderUtils.nextDescriptor(firstTag, maxResults, "modelType");
        mt0 secondTag = new mt0(21);
        secondTag.b = 2;
        DataEncoderUtils.finishDescriptor(secondTag, modelType);
    }

    @Override
    public final void encode(Object value, Object context) {
        Checks.ensure(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
