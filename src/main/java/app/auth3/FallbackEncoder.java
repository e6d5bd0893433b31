/*
 * Encoder that rejects every object it is given by throwing th.b_2 with the object's class name.
 */
package app.auth3;

public final class FallbackEncoder implements th.d_2 {

    public static final FallbackEncoder instance;

    static {
        instance = new FallbackEncoder();
    }

    @Override
    public final void a(Object obj, Object obj2) {
        th.e_2 objectEncoderContext = (th.e_2) obj2;
        // A type without a canonical name, such as an anonymous class, appears as "null" in the
        // message.
        String canonicalName = obj.getClass().getCanonicalName();
        throw new th.b_2("Couldn't find encoder for type ".concat(String.valueOf(canonicalName)));
    }
}
