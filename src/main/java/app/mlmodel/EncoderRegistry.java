/*
 * Registry mapping a Class to the ValueEncoder that serialises it, with a separate map for lazily
 * supplied encoders and a fixed fallback.
 */
package app.mlmodel;

import java.util.HashMap;

import encoders.EncoderRegistrar;
import encoding.ValueEncoder;

public final class EncoderRegistry implements EncoderRegistrar {
    public final HashMap encoders = new HashMap();
    public final HashMap lazyEncoders = new HashMap();
    public final FallbackEncoder fallbackEncoder = FallbackEncoder.INSTANCE;

    @Override
    public final EncoderRegistrar registerEncoder(Class type, ValueEncoder encoder) {
        encoders.put(type, encoder);
        // Registering an eager encoder drops any lazy entry for the same type, so the two maps
        // never both hold that type. The method returns this so calls can be chained.
        lazyEncoders.remove(type);
        return this;
    }
}
