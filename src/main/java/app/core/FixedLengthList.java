/*
 * Subclass of b4_2 whose only behavior is passing the constant 3 to the superclass constructor.
 */
package app.core;

public final class FixedLengthList extends com.google.android.gms.internal.measurement.b4_2 {
    public FixedLengthList() {
        super(3);
    }
}
