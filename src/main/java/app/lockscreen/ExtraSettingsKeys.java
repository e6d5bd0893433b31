/*
 * Holds one shared composable lambda wrapping ActionContentSlot.StudyLayoutSlot, created once when
 * the class initializes.
 */
package app.lockscreen;

import app.goethe.ui.ActionContentSlot;

import app.ui.lockscreen.ComposableLambdaImpl;

public abstract class ExtraSettingsKeys {
    public static final ComposableLambdaImpl extraKey;

    static {
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(386847338, ActionContentSlot.StudyLayoutSlot, false);
        extraKey = composableLambdaImpl;
    }
}
