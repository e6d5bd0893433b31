/*
 * Holds a single shared integer constant, zero, assigned once in a static initializer.
 */
package app.auth3;

public abstract class Defaults {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
