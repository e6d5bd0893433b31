/*
 * Provides a shared singleton ObjectEncoder. Loading the class runs a static block that builds one
 * field descriptor named "api", pairs it with an mt0 object whose b is 1, and registers that pair
 * through DataEncoderUtils.addTag.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

public final class ApiEncoder implements encoding.ObjectEncoder {
    public static final ApiEncoder INSTANCE = new ApiEncoder();

    static {
        // Describes the encoded field and numbers it.
        descriptors.FieldDescriptor apiField = new descriptors.FieldDescriptor("api");
        mt0 apiTag = new mt0(21);
        apiTag.b = 1;
        app.ui.compose2.DataEncoderUtils.addTag(apiTag, apiField);
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object object, Object output) {
        checks.Checks.check(object);
        // Checks.check(object) runs before the cast, and an output that is not an
        // ObjectEncoderContext fails here with ClassCastException.
        encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) output;
        throw null;
    }
}
