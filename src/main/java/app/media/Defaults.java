/*
 * Holds a zero default flag value and creates a StateEntry once, when the class loads.
 */
package app.media;

import state.StateEntry;

public abstract class Defaults {
    public static final int DEFAULT_FLAGS = 0;

    static {
        new StateEntry(26, 0);
    }
}
