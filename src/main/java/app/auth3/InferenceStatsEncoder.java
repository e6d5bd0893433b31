/*
 * The static initializer builds chained descriptors for logEventKey, eventCount and
 * inferenceDurationStats. Each is paired with an mt0 created with 20, whose b is set to 1, 2 and 3
 * in that order. chainField takes the previous pair and returns the descriptor for the next name,
 * and finishField closes the last one.
 */
package app.auth3;

import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import com.google.android.gms.internal.ads.mt0;
import common.Checks;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
	public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

	static {
		FieldDescriptor logEventKeyField = new FieldDescriptor("logEventKey");
		mt0 logEventKeyTag = new mt0(20);
		logEventKeyTag.b = 1;
		FieldDescriptor eventCountField = DataEncoderUtils.chainField(logEventKeyTag, logEventKeyField, "eventCount");
		mt0 eventCountTag = new mt0(20);
		eventCountTag.b = 2;
		FieldDescriptor inferenceDurationStatsField = DataEncoderUtils.chainField(eventCountTag, eventCountField, "inferenceDurationStats");
		mt0 inferenceDurationStatsTag = new mt0(20);
		inferenceDurationStatsTag.b = 3;
		DataEncoderUtils.finishField(inferenceDurationStatsTag, inferenceDurationStatsField);
	}

	@Override
	public final void encode(Object value, Object context) {
		Checks.checkValue(value);
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		throw null;
	}
}
