/*
 * Creates one shared pg0 instance, with argument 26, when the class loads.
 */
package app.auth3;

import com.google.android.gms.internal.ads.pg0;

public abstract class ProtoConfig {
    public static final pg0 CONFIG;
    
    static {
        CONFIG = new pg0(26);
    }
}
