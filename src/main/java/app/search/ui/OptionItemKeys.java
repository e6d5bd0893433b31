/*
 * Holds shared KeyedComposableLambda instances, each built once when the class loads. Each pairs a
 * fixed int key with a ScreenSlotLambda or IntroContentLambda value and false. Callers read these
 * static fields instead of building new holders, so every use of a field sees the same object.
 */
package app.search.ui;

import app.ui.lockscreen.KeyedComposableLambda;
import app.ui.screens2.IntroContentLambda;
import app.ui.screens2.ScreenSlotLambda;

public abstract class OptionItemKeys {

    /**
     * This field and the six after it, through dividerSpacer, take their lambda from
     * ScreenSlotLambda, each with its own int key.
     */
    public static final KeyedComposableLambda k6IconMedium = new KeyedComposableLambda(-381538019, ScreenSlotLambda.K6IconMedium, false);

    public static final KeyedComposableLambda n6IconMedium = new KeyedComposableLambda(-2092210500, ScreenSlotLambda.N6IconMedium, false);

    public static final KeyedComposableLambda nameField = new KeyedComposableLambda(-837190837, ScreenSlotLambda.NameField, false);

    public static final KeyedComposableLambda emailField = new KeyedComposableLambda(-1094705562, ScreenSlotLambda.EmailField, false);

    public static final KeyedComposableLambda passwordField = new KeyedComposableLambda(-478307986, ScreenSlotLambda.PasswordField, false);

    public static final KeyedComposableLambda newPasswordField = new KeyedComposableLambda(1464205527, ScreenSlotLambda.NewPasswordField, false);

    public static final KeyedComposableLambda dividerSpacer = new KeyedComposableLambda(1425055943, ScreenSlotLambda.DividerSpacer, false);

    /**
     * From here to historyIntro the lambdas come from IntroContentLambda; all fourteen fields pass
     * false as the last argument.
     */
    public static final KeyedComposableLambda cancelButton = new KeyedComposableLambda(624336330, IntroContentLambda.CancelButton, false);

    public static final KeyedComposableLambda okButton = new KeyedComposableLambda(-1647734527, IntroContentLambda.OkButton, false);

    public static final KeyedComposableLambda emptyBadge = new KeyedComposableLambda(235649121, IntroContentLambda.EmptyBadge, false);

    public static final KeyedComposableLambda newBadge = new KeyedComposableLambda(-1407578263, IntroContentLambda.NewBadge, false);

    public static final KeyedComposableLambda settingIntro = new KeyedComposableLambda(-1213462186, IntroContentLambda.SettingIntro, false);

    public static final KeyedComposableLambda profileIntro = new KeyedComposableLambda(-91854492, IntroContentLambda.ProfileIntro, false);

    public static final KeyedComposableLambda historyIntro = new KeyedComposableLambda(-1221659376, IntroContentLambda.HistoryIntro, false);
}
