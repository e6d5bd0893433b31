/*
 * Holds one shared ComposableLambda wrapping ViewNotebookButton, created once when the class
 * loads.
 */
package app.ui2;

import app.notebook.ui2.ComposeLambda;
import app.ui.lockscreen.ComposableLambda;

public abstract class SettingsKeys {
    public static final ComposableLambda settingsKey = new ComposableLambda(851291006, ComposeLambda.ViewNotebookButton, false);

}
