/*
 * Lists four model kinds, each holding a fixed integer code from 0 to 3 that getValue returns.
 */
package mlkit.stats;

public enum ModelType implements IntEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    ModelType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
