/*
 * Singleton ObjectEncoder whose static initializer declares three fields in order: logEventKey,
 * eventCount and inferenceDurationStats. Only logEventKey is constructed directly. Every following
 * name is chained onto its predecessor through DataEncoderUtils.nextDescriptor with a fresh mt0
 * built with 21, whose b values run 1, 2 and 3, and finishDescriptor consumes the last tag and
 * inferenceDurationStats.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Checks;

public final class InferenceStatsEncoder3 implements ObjectEncoder {
    public static final InferenceStatsEncoder3 INSTANCE = new InferenceStatsEncoder3();

    static {
        FieldDescriptor logEventKey = new FieldDescriptor("logEventKey");
        mt0 firstTag = new mt0(21);
        firstTag.b = 1;
        FieldDescriptor eventCount = DataEncoderUtils.nextDescriptor(firstTag, logEventKey, "eventCount");
        mt0 secondTag = new mt0(21);
        secondTag.b = 2;
        FieldDescriptor inferenceDurationStats = DataEncoderUtils.nextDescriptor(secondTag, eventCount, "inferenceDurationStats");
        mt0 thirdTag = new mt0(21);
        thirdTag.b = 3;
        DataEncoderUtils.finishDescriptor(thirdTag, inferenceDurationStats);
    }

    @Override
    public final void encode(Object value, Object context) {
        Checks.ensure(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
