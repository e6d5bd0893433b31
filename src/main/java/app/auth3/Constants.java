/*
 * Holds one shared pg0 instance, created once when the class loads.
 */
package app.auth3;

import com.google.android.gms.internal.ads.pg0;

public abstract class Constants {
    public static final pg0 sharedConfig = new pg0(1);
}
