/*
 * Builds a lookup table indexed by LoginTarget ordinal once at class load, sized to the enum, with
 * slot 1 set to 1 and all other slots 0.
 */
package helpers;

import auth.LoginTarget;

public abstract class Difficulty {

    public static final int[] $SwitchMap$auth$LoginTarget;

    static {
        // Switch table keyed by LoginTarget ordinal
        int[] is = new int[LoginTarget.values().length];
        LoginTarget target = LoginTarget.FACEBOOK;
        is[1] = 1;
        $SwitchMap$auth$LoginTarget = is;
    }
}
