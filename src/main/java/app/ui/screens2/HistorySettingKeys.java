/*
 * Holds one shared c_2, built once at class load from a fixed int key and
 * ScreenSlotLambda.HistoryVectorIcon.
 */
package app.ui.screens2;

import app.ui.lockscreen.c_2;

public abstract class HistorySettingKeys {
    public static final c_2 historySettingKey = new c_2(1975747901, ScreenSlotLambda.HistoryVectorIcon, false);
}
