/*
 * Singleton ObjectEncoder whose static initializer lists logEventKey, eventCount and
 * inferenceDurationStats. Each name is paired with an mt0 built from 21 and numbered 1 to 3
 * through b.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

import descriptors.FieldDescriptorBuilder;
import app.ui.compose2.DataEncoderUtils;
import graphics.Checks;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class LogEventEncoder2
        implements ObjectEncoder {

    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

    static {
        FieldDescriptorBuilder logEventKeyField = new FieldDescriptorBuilder("logEventKey");
        mt0 logEventKeyTag = new mt0(21);
        logEventKeyTag.b = 1;
        // The tag's b is set before buildThenNext takes that tag with the current builder, and the
        // returned builder is the one used for eventCount.
        FieldDescriptorBuilder eventCountField = DataEncoderUtils.buildThenNext(logEventKeyTag, logEventKeyField, "eventCount");
        mt0 eventCountTag = new mt0(21);
        eventCountTag.b = 2;
        FieldDescriptorBuilder inferenceDurationStatsField = DataEncoderUtils.buildThenNext(eventCountTag, eventCountField, "inferenceDurationStats");
        mt0 inferenceDurationStatsTag = new mt0(21);
        inferenceDurationStatsTag.b = 3;
        DataEncoderUtils.build(inferenceDurationStatsTag, inferenceDurationStatsField);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Checks.check(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
