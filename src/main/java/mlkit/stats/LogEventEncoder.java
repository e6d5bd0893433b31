/*
 * Builds, once at class load, three field descriptors: logEventKey, eventCount and
 * inferenceDurationStats. Each later descriptor comes from DataEncoderUtils.nextField; tags 1 and
 * 2 go with the first two, and tag 3 goes with inferenceDurationStats to finishField. encode,
 * reached through the shared INSTANCE, first hands the value to EncoderChecks.requireType and
 * casts the context to ObjectEncoderContext.
 */
package mlkit.stats;

import a3.EncoderChecks;
import com.google.android.gms.internal.ads.mt0;
import app.ui.compose2.DataEncoderUtils;
import th.ObjectEncoder;
import th.ObjectEncoderContext;
import app.util3.FieldDescriptor;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    static {
        FieldDescriptor logEventKey = new FieldDescriptor("logEventKey");
        mt0 firstTag = new mt0(22);
        firstTag.b = 1;
        FieldDescriptor eventCount = DataEncoderUtils.nextField(firstTag, logEventKey, "eventCount");
        mt0 secondTag = new mt0(22);
        secondTag.b = 2;
        FieldDescriptor inferenceDurationStats = DataEncoderUtils.nextField(secondTag, eventCount, "inferenceDurationStats");
        mt0 thirdTag = new mt0(22);
        thirdTag.b = 3;
        DataEncoderUtils.finishField(thirdTag, inferenceDurationStats);
    }

    @Override
    public final void encode(Object value, Object context) {
        EncoderChecks.requireType(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
