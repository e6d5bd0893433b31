/*
 * Holds a single pg0, constructed with 16 when the class initializes.
 */
package app.auth3;

import com.google.android.gms.internal.ads.pg0;

public abstract class ObjectPoolHolder {

  public static final pg0 POOL = new pg0(16);
}
