package app.keys;

import x7.o_2;

/**
 * Turns input data into a string key.
 */
public interface Keyer {

    /**
     * Create and return the key for [data].
     *
     * @param data The data to create a key for.
     * @param options The options used when building the key.
     * @return The key for [data].
     */
    String key(Object data, o_2 options);
}
