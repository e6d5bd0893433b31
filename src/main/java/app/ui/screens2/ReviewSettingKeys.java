/*
 * Holds three shared c_2 instances, each built once at class load from a fixed int key. The first
 * two take their content from ScreenSlotLambda and the third from IntroContentLambda.
 */
package app.ui.screens2;

import app.ui.lockscreen.c_2;

public abstract class ReviewSettingKeys {
    public static final c_2 firstSettingKey = new c_2(1078048057, ScreenSlotLambda.EnterTextField, false);
    public static final c_2 secondSettingKey = new c_2(920910139, ScreenSlotLambda.ReplaceIcon, false);
    public static final c_2 thirdSettingKey = new c_2(-927048752, IntroContentLambda.LanguageItem, false);
}
