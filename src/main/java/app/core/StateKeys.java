/*
 * Holds shared Sentinel constants, each labelled with its own name string and created once when
 * the class loads.
 */
package app.core;

import concurrent.Sentinel;

public abstract class StateKeys {
    public static final Sentinel STATE_REG = new Sentinel("STATE_REG");
    public static final Sentinel STATE_COMPLETED = new Sentinel("STATE_COMPLETED");
    public static final Sentinel STATE_CANCELLED = new Sentinel("STATE_CANCELLED");
    public static final Sentinel NO_RESULT = new Sentinel("NO_RESULT");
    public static final Sentinel PARAM_CLAUSE_0 = new Sentinel("PARAM_CLAUSE_0");
}
