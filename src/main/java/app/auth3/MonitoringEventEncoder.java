/*
 * Encoder singleton whose class initialization also builds field descriptors for logEventKey,
 * eventCount and inferenceDurationStats, numbered 1, 2 and 3 in that order.
 */
package app.auth3;

import com.google.android.gms.internal.ads.mt0;

public final class MonitoringEventEncoder implements th.d_2 {

    public static final MonitoringEventEncoder instance;

    static {
        instance = new MonitoringEventEncoder();
        tj.b_2 logEventKeyField = new tj.b_2("logEventKey");
        mt0 logEventKeyTag = new mt0(20);
        logEventKeyTag.b = 1;
        // Each q call takes the current field and its numbered tag and yields the next named
        // field; r receives the last field and its tag.
        tj.b_2 eventCountField = p1.h0_2.q(logEventKeyTag, logEventKeyField, "eventCount");
        mt0 eventCountTag = new mt0(20);
        eventCountTag.b = 2;
        tj.b_2 durationStatsField = p1.h0_2.q(eventCountTag, eventCountField, "inferenceDurationStats");
        mt0 durationStatsTag = new mt0(20);
        durationStatsTag.b = 3;
        p1.h0_2.r(durationStatsTag, durationStatsField);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        a3.d0_2.J(obj);
        th.e_2 objectEncoderContext = (th.e_2) obj2;
        throw null;
    }
}
