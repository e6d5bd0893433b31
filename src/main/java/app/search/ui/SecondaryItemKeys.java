/*
 * Holds five shared KeyedComposableLambda instances, created once when the class loads. Each pairs
 * a fixed int key with an IntroContentLambda or ScreenSlotLambda value and false.
 */
package app.search.ui;

import app.ui.lockscreen.KeyedComposableLambda;
import app.ui.screens2.IntroContentLambda;
import app.ui.screens2.ScreenSlotLambda;

public abstract class SecondaryItemKeys {

    public static final KeyedComposableLambda animatedContent = new KeyedComposableLambda(1358183474, IntroContentLambda.AnimatedContent, false);
    /**
     * Only animatedContent draws on IntroContentLambda; this field and the three below use
     * ScreenSlotLambda.
     */
    public static final KeyedComposableLambda k6IconLarge = new KeyedComposableLambda(2127407439, ScreenSlotLambda.K6IconLarge, false);
    public static final KeyedComposableLambda n6IconLarge = new KeyedComposableLambda(-223587952, ScreenSlotLambda.N6IconLarge, false);

    public static final KeyedComposableLambda earIconLarge = new KeyedComposableLambda(1596378516, ScreenSlotLambda.EarIconLarge, false);

    public static final KeyedComposableLambda listenIconLarge = new KeyedComposableLambda(-119220075, ScreenSlotLambda.ListenIconLarge, false);
}
