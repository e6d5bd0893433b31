/*
 * Provides a shared singleton ObjectEncoder. Its static block builds one field descriptor named
 * "modelLanguage", pairs it with an mt0 object whose b is 1, and registers the pair through
 * DataEncoderUtils.addTag.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

public final class ModelLanguageEncoder implements encoding.ObjectEncoder {
    public static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

    static {
        // Describes the encoded field and numbers it.
        descriptors.FieldDescriptor languageField = new descriptors.FieldDescriptor("modelLanguage");
        mt0 languageTag = new mt0(21);
        languageTag.b = 1;
        app.ui.compose2.DataEncoderUtils.addTag(languageTag, languageField);
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object object, Object output) {
        checks.Checks.check(object);
        // Checks.check(object) runs first, and an output that is not an ObjectEncoderContext then
        // fails with ClassCastException.
        encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) output;
        throw null;
    }
}
