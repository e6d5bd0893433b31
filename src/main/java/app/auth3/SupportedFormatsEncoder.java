/*
 * The static initializer builds chained descriptors for supportedFormats, durationMs, errorCode
 * and allowManualInput. Each is paired with an mt0 created with 20, whose b is set to 1 through 4
 * in that order. chainField turns each pair into the descriptor for the next name, and finishField
 * closes the last one.
 */
package app.auth3;

import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import com.google.android.gms.internal.ads.mt0;
import common.Checks;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class SupportedFormatsEncoder implements ObjectEncoder {
	public static final SupportedFormatsEncoder INSTANCE = new SupportedFormatsEncoder();

	static {
		FieldDescriptor supportedFormatsField = new FieldDescriptor("supportedFormats");
		mt0 supportedFormatsTag = new mt0(20);
		supportedFormatsTag.b = 1;
		FieldDescriptor durationMsField = DataEncoderUtils.chainField(supportedFormatsTag, supportedFormatsField, "durationMs");
		mt0 durationMsTag = new mt0(20);
		durationMsTag.b = 2;
		FieldDescriptor errorCodeField = DataEncoderUtils.chainField(durationMsTag, durationMsField, "errorCode");
		mt0 errorCodeTag = new mt0(20);
		errorCodeTag.b = 3;
		FieldDescriptor allowManualInputField = DataEncoderUtils.chainField(errorCodeTag, errorCodeField, "allowManualInput");
		mt0 allowManualInputTag = new mt0(20);
		allowManualInputTag.b = 4;
		DataEncoderUtils.finishField(allowManualInputTag, allowManualInputField);
	}

	@Override
	public final void encode(Object value, Object context) {
		Checks.checkValue(value);
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		throw null;
	}
}
