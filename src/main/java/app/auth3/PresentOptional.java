/*
 * Optional variant that always holds a value: a() reports presence, equals compares the wrapped
 * values, hashCode adds a fixed constant to the value's hash, and toString prints
 * Optional.of(value).
 */
package app.auth3;

public final class PresentOptional extends y1_2 {

    public final Object value;

    /**
     * value must be non-null, since equals and hashCode call methods on it.
     */
    public PresentOptional(Long value) {
        this.value = value;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PresentOptional) {
            return this.value.equals(((PresentOptional) object).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }
}
