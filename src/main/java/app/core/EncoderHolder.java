/*
 * Holds one DataEncoder, created at class load and shared through ENCODER.
 */
package app.core;

import encoding.DataEncoder;

public abstract class EncoderHolder {

    public static final DataEncoder ENCODER = new DataEncoder(3);
}
