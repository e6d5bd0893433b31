/*
 * Holds one shared c_2, built once at class load from a fixed int key and
 * ScreenSlotLambda.NotebookVectorIcon.
 */
package app.ui.screens2;

import app.ui.lockscreen.c_2;

public abstract class NotebookSettingKeys {
    public static final c_2 notebookSettingKey = new c_2(1815227640, ScreenSlotLambda.NotebookVectorIcon, false);
}
