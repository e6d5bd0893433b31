/*
 * Builds, once at class load, three field descriptors named name, stages and runMiniBenchmark.
 * Each later descriptor comes from DataEncoderUtils.nextField. The tag numbered 1 is passed with
 * name, 2 with stages, and 3 with runMiniBenchmark to finishField. encode, reached through the
 * shared INSTANCE, first hands the value to EncoderChecks.requireType and casts the context to
 * ObjectEncoderContext.
 */
package mlkit.stats;

import a3.EncoderChecks;
import com.google.android.gms.internal.ads.mt0;
import app.ui.compose2.DataEncoderUtils;
import th.ObjectEncoder;
import th.ObjectEncoderContext;
import app.util3.FieldDescriptor;

public final class BenchmarkEncoder implements ObjectEncoder {
    public static final BenchmarkEncoder INSTANCE = new BenchmarkEncoder();

    static {
        FieldDescriptor name = new FieldDescriptor("name");
        mt0 firstTag = new mt0(22);
        firstTag.b = 1;
        FieldDescriptor stages = DataEncoderUtils.nextField(firstTag, name, "stages");
        mt0 secondTag = new mt0(22);
        secondTag.b = 2;
        FieldDescriptor runMiniBenchmark = DataEncoderUtils.nextField(secondTag, stages, "runMiniBenchmark");
        mt0 thirdTag = new mt0(22);
        thirdTag.b = 3;
        DataEncoderUtils.finishField(thirdTag, runMiniBenchmark);
    }

    @Override
    public final void encode(Object value, Object context) {
        EncoderChecks.requireType(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
