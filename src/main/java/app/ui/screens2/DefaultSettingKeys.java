/*
 * Holds one shared c_2, built once at class load from a fixed int key and
 * ComposableSingletons.DefaultSettingContent.
 */
package app.ui.screens2;

import app.ui3.ComposableSingletons;
import app.ui.lockscreen.c_2;

public abstract class DefaultSettingKeys {
    public static final c_2 defaultSettingKey = new c_2(-2117082505, ComposableSingletons.DefaultSettingContent, false);
}
