/*
 * Argument checks that throw on null or non-positive input, with messages naming the checked
 * value, plus an equality test that tolerates null.
 */
package app.core;

import app.ui.screens.ComposeLayoutHelper;
import operators.DiskCacheFactory;

public abstract class Preconditions {
    public static final DiskCacheFactory NULL_CHECK_OPERATOR = new DiskCacheFactory(2);

    public static boolean equalsNullable(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        // Two nulls match through the identity test above. A null first argument with a non-null
        // second returns false without calling equals.
        if (obj != null && obj.equals(obj2)) {
            return true;
        }
        return false;
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static void checkPositive(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(ComposeLayoutHelper.concatenate(str, " > 0 required but it was ", i));
        }
    }

    public static void checkPositiveLong(String str, long j) {
        if (j <= 0) {
            // For "timeout" and -5 the message is "timeout > 0 required but it was -5". The name
            // comes before the value in this method's parameters, unlike checkPositive.
            throw new IllegalArgumentException(str + " > 0 required but it was " + j);
        }
    }
}
