/*
 * Holds the constant 0 and obtains a logger named after this class once, when the class loads.
 */
package app.auth3;

import java.util.logging.Logger;

public abstract class LoggerConstants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Logger.getLogger(LoggerConstants.class.getName());
    }

}
