/*
 * Holds one static ox0 created with the argument 10 during class initialisation and shared by
 * everything that reads lock.
 */
package app.mlmodel;

import com.google.android.gms.internal.ads.ox0;

public abstract class PrimaryLockHolder {
    public static final ox0 lock = new ox0(10);
}
