/*
 * Provides a shared ObjectEncoder whose static initializer links field descriptors in this order:
 * "inferenceCommonLogEvent", "imageInfo", "detectorOptions", "objectInfos". Each link is added
 * through DataEncoderUtils.next, and the chain closes with DataEncoderUtils.finish.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import app.util3.FieldDescriptor;

import util.Checks;

public final class InferenceEventEncoder
        implements
        ObjectEncoder {

    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        mt0 builder;

        FieldDescriptor inferenceCommonLogEvent = new FieldDescriptor("inferenceCommonLogEvent");

        // Every step uses a new mt0, with b counting 1 to 4 in call order. Each returned
        // descriptor is passed into the following call, so moving a step reorders the chain.
        builder = new mt0(21);
        builder.b = 1;
        FieldDescriptor imageInfo = DataEncoderUtils.next(builder, inferenceCommonLogEvent, "imageInfo");

        builder = new mt0(21);
        builder.b = 2;
        FieldDescriptor detectorOptions = DataEncoderUtils.next(builder, imageInfo, "detectorOptions");

        builder = new mt0(21);
        builder.b = 3;
        FieldDescriptor objectInfos = DataEncoderUtils.next(builder, detectorOptions, "objectInfos");

        builder = new mt0(21);
        builder.b = 4;
        DataEncoderUtils.finish(builder, objectInfos);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Checks.verify(obj);
        ObjectEncoderContext ctx = (ObjectEncoderContext) obj2;
        throw null;
    }
}
