/*
 * Wrapper whose equality and hash follow the wrapped value. Two holders are equal when xo.c_2.b
 * accepts their values, and hashCode is the value's own hash.
 */
package app.ui.callbacks2;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValueHolder)) {
            return false;
        } else {
            ValueHolder holder = (ValueHolder) other;
            return xo.c_2.b(this.value, holder.value) ? true : false;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Holder(value=…), for example Holder(value=42) for a holder of 42.
        StringBuilder builder = new StringBuilder();
        builder.append("Holder(value=");
        builder.append(this.value);
        builder.append(")");
        return builder.toString();
    }
}
