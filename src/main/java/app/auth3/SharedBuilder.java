/*
 * Holds one pg0 instance, created once when the class loads and shared by all callers through a
 * static field.
 */
package app.auth3;

import com.google.android.gms.internal.ads.pg0;

public abstract class SharedBuilder {
    public static final pg0 SHARED_BUILDER = new pg0(13);
}
