/*
 * Holds three composable lambda singletons, each wrapping an ActionContentSlot entry with a fixed
 * integer key. They are created once at class load and reused wherever they are referenced.
 */
package app.goethe.ui;

import app.ui.lockscreen.ComposableLambdaImpl;

public abstract class ResultScreenComposables {

    public static final ComposableLambdaImpl okDialogLarge = new ComposableLambdaImpl(194691130, ActionContentSlot.OkDialogLarge, false);
    public static final ComposableLambdaImpl cancelDialogLarge = new ComposableLambdaImpl(-1862156701, ActionContentSlot.CancelDialogLarge, false);
    public static final ComposableLambdaImpl speakerIconSlot = new ComposableLambdaImpl(1585465704, ActionContentSlot.SpeakerIconSlot, false);

}
