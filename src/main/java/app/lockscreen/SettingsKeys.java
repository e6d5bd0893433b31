/*
 * Holds fourteen shared composable lambdas, built once in the static initializer and read by
 * callers as constants. Seven wrap IntroContentLambda entries: cancel and OK buttons in text,
 * outlined and filled styles, plus a go-back button. The other seven wrap ActionContentSlot
 * entries for info, compact microphone, repeat, school, flag icon, listen icon and microphone
 * slots.
 */
package app.lockscreen;

import app.goethe.ui.ActionContentSlot;

import app.ui.lockscreen.ComposableLambdaImpl;

import app.ui.screens2.IntroContentLambda;

public abstract class SettingsKeys {
    /**
     * Button content in three styles, each style with a cancel and an OK variant.
     */
    public static final ComposableLambdaImpl cancelTextButton;
    public static final ComposableLambdaImpl okTextButton;
    public static final ComposableLambdaImpl cancelOutlinedButton;
    public static final ComposableLambdaImpl okOutlinedButton;
    public static final ComposableLambdaImpl cancelFilledButton;
    public static final ComposableLambdaImpl okFilledButton;
    public static final ComposableLambdaImpl goBackButton;
    /**
     * Icon and action slots, all taken from ActionContentSlot; micCompactSlot and micSlot wrap
     * different entries.
     */
    public static final ComposableLambdaImpl infoSlot;
    public static final ComposableLambdaImpl micCompactSlot;
    public static final ComposableLambdaImpl repeatSlot;
    public static final ComposableLambdaImpl schoolSlot;
    public static final ComposableLambdaImpl flagIconSlot;
    public static final ComposableLambdaImpl listenIconSlot;
    public static final ComposableLambdaImpl micSlot;

    static {
        IntroContentLambda cancelTextContent = IntroContentLambda.CancelTextButton;
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-1456649528, cancelTextContent, false);
        cancelTextButton = composableLambdaImpl;
        ComposableLambdaImpl okTextLambda = new ComposableLambdaImpl(-1017855503, IntroContentLambda.OkTextButton, false);
        okTextButton = okTextLambda;
        ComposableLambdaImpl cancelOutlinedLambda = new ComposableLambdaImpl(-633714815, IntroContentLambda.CancelOutlinedButton, false);
        cancelOutlinedButton = cancelOutlinedLambda;
        ComposableLambdaImpl okOutlinedLambda = new ComposableLambdaImpl(140548202, IntroContentLambda.OkOutlinedButton, false);
        okOutlinedButton = okOutlinedLambda;
        ComposableLambdaImpl cancelFilledLambda = new ComposableLambdaImpl(-384436414, IntroContentLambda.CancelFilledButton, false);
        cancelFilledButton = cancelFilledLambda;
        ComposableLambdaImpl okFilledLambda = new ComposableLambdaImpl(389826603, IntroContentLambda.OkFilledButton, false);
        okFilledButton = okFilledLambda;
        ComposableLambdaImpl goBackLambda = new ComposableLambdaImpl(594245711, IntroContentLambda.GoBackButton, false);
        goBackButton = goBackLambda;
        ComposableLambdaImpl infoLambda = new ComposableLambdaImpl(1891402948, ActionContentSlot.InfoSlot, false);
        infoSlot = infoLambda;
        ComposableLambdaImpl micCompactLambda = new ComposableLambdaImpl(-504306629, ActionContentSlot.MicCompactSlot, false);
        micCompactSlot = micCompactLambda;
        ComposableLambdaImpl repeatLambda = new ComposableLambdaImpl(-524983630, ActionContentSlot.RepeatSlot, false);
        repeatSlot = repeatLambda;
        ComposableLambdaImpl schoolLambda = new ComposableLambdaImpl(1635572915, ActionContentSlot.SchoolSlot, false);
        schoolSlot = schoolLambda;
        ComposableLambdaImpl flagIconLambda = new ComposableLambdaImpl(889388629, ActionContentSlot.FlagIconSlot, false);
        flagIconSlot = flagIconLambda;
        ComposableLambdaImpl listenIconLambda = new ComposableLambdaImpl(-911416372, ActionContentSlot.ListenIconSlot, false);
        listenIconSlot = listenIconLambda;
        ComposableLambdaImpl micLambda = new ComposableLambdaImpl(-1942977935, ActionContentSlot.MicSlot, false);
        micSlot = micLambda;
    }
}
