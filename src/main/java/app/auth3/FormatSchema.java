/*
 * Declares a value encoder with one shared instance and a static block that sets up a single
 * field, format, with an mt0 whose b is 1, closed through finishFields.
 */
package app.auth3;

import app.encoders.ValueEncoder;
import app.encoders.ValueEncoderContext;
import app.encoding.FieldRecord;
import app.ui.compose2.DataEncoderUtils;
import app.util.Checks;
import com.google.android.gms.internal.ads.mt0;

public final class FormatSchema implements ValueEncoder {
    public static final FormatSchema INSTANCE = new FormatSchema();

    static {
        FieldRecord formatField = new FieldRecord("format");
        mt0 formatBuilder = new mt0(20);
        formatBuilder.b = 1;
        DataEncoderUtils.finishFields(formatBuilder, formatField);
    }

    @Override
    public final void encode(Object value, Object dataContext) {
        Checks.checkValue(value);
        ValueEncoderContext context = (ValueEncoderContext) dataContext;
        throw null;
    }
}
