/*
 * Holds four shared ComposableLambda instances, each pairing a fixed integer key with one content
 * lambda and false.
 */
package app.ui2;

import app.navigation.ContentLambda;
import app.notebook.ui2.ComposeLambda;
import app.ui.lockscreen.ComposableLambda;

public abstract class ThemeKeys {
    /**
     * Each static block runs once, in source order, when the class is first initialized, so every
     * caller gets the same instance for each field.
     */
    public static final ComposableLambda primaryKey;
    static {
        ComposeLambda lambda = ComposeLambda.SignInButton;
        primaryKey = new ComposableLambda(1294257779, lambda, false);
    }

    public static final ComposableLambda secondaryKey;
    static {
        ComposeLambda lambda = ComposeLambda.VipLabel;
        secondaryKey = new ComposableLambda(769464548, lambda, false);
    }

    public static final ComposableLambda accentKey;
    static {
        ContentLambda lambda = ContentLambda.Content8;
        accentKey = new ComposableLambda(-112135344, lambda, false);
    }

    public static final ComposableLambda tertiaryKey;
    static {
        ComposeLambda lambda = ComposeLambda.UpdatePremiumButton;
        tertiaryKey = new ComposableLambda(-1254666563, lambda, false);
    }

}
