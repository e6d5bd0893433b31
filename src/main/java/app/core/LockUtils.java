/*
 * Shares a NO_OWNER marker value and builds each new Lock with the argument false.
 */
package app.core;

import locks.Lock;
import symbols.NamedValue;

public abstract class LockUtils {
    public static final NamedValue NO_OWNER = new NamedValue("NO_OWNER");

    public static Lock createLock() {
        return new Lock(false);
    }
}
