/*
 * Holds one pg0 instance that all callers share, created once when the class loads.
 */
package app.auth3;

import com.google.android.gms.internal.ads.pg0;

public abstract class DefaultProcessorHolder {
    public static final pg0 defaultProcessor = new pg0(3);
}
