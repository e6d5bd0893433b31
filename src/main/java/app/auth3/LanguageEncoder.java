/*
 * Declares the two-field layout for encoding a language record, with language tagged 1 and
 * errorCode tagged 2, built once in a static block; INSTANCE is the shared encoder.
 */
package app.auth3;

import app.ui.compose2.DataEncoderUtils;

import checks.Checks;

import com.google.android.gms.internal.ads.mt0;

import descriptors.FieldDescriptor;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class LanguageEncoder implements ObjectEncoder {
    public static final LanguageEncoder INSTANCE = new LanguageEncoder();

    static {
        FieldDescriptor language = new FieldDescriptor("language");
        mt0 languageProperty = new mt0(20);
        languageProperty.b = 1;
        // chainField takes the first descriptor and its tagged property and returns the next one,
        // and endField closes the last pair.
        FieldDescriptor errorCode = DataEncoderUtils.chainField(languageProperty, language, "errorCode");
        mt0 errorCodeProperty = new mt0(20);
        errorCodeProperty.b = 2;
        DataEncoderUtils.endField(errorCodeProperty, errorCode);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value is checked first, and obj2 must be an ObjectEncoderContext or the cast fails.
        Checks.checkValue(obj);
        ((ObjectEncoderContext) obj2).getClass();
        throw null;
    }
}
