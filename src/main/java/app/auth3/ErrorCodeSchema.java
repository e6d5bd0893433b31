/*
 * Declares a value encoder with one shared instance whose static block chains four field records,
 * errorCode, isColdCall, imageInfo and options, each built with an mt0 whose b is set to 1, 2, 3
 * and 4 in turn.
 */
package app.auth3;

import app.encoders.ValueEncoder;
import app.encoders.ValueEncoderContext;
import app.encoding.FieldRecord;
import app.ui.compose2.DataEncoderUtils;
import app.util.Checks;
import com.google.android.gms.internal.ads.mt0;

public final class ErrorCodeSchema implements ValueEncoder {
    public static final ErrorCodeSchema INSTANCE = new ErrorCodeSchema();

    static {
        FieldRecord errorCodeField = new FieldRecord("errorCode");
        mt0 errorBuilder = new mt0(20);
        errorBuilder.b = 1;
        // Each addField call takes the previous record and the next name and returns the record
        // that the following call builds on; finishFields closes the chain with options.
        FieldRecord isColdCallField = DataEncoderUtils.addField(errorBuilder, errorCodeField, "isColdCall");
        mt0 coldBuilder = new mt0(20);
        coldBuilder.b = 2;
        FieldRecord imageInfoField = DataEncoderUtils.addField(coldBuilder, isColdCallField, "imageInfo");
        mt0 imageBuilder = new mt0(20);
        imageBuilder.b = 3;
        FieldRecord optionsField = DataEncoderUtils.addField(imageBuilder, imageInfoField, "options");
        mt0 optionsBuilder = new mt0(20);
        optionsBuilder.b = 4;
        DataEncoderUtils.finishFields(optionsBuilder, optionsField);
    }

    @Override
    public final void encode(Object value, Object dataContext) {
        Checks.checkValue(value);
        ValueEncoderContext context = (ValueEncoderContext) dataContext;
        throw null;
    }
}
