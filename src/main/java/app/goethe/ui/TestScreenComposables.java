/*
 * Holds composable lambda singletons for the test screen, each wrapping one ScreenSlotLambda,
 * ActionContentSlot or ContentLambda entry with a fixed integer key and a false flag. As static
 * fields, each is created once when the class loads, and the same instance is handed out on every
 * composition instead of a new object each time.
 */
package app.goethe.ui;

import app.navigation.ContentLambda;

import app.ui.screens2.ScreenSlotLambda;

import app.ui.lockscreen.ComposableLambdaImpl;

public abstract class TestScreenComposables {

    /**
     * Button and icon slots wrap ScreenSlotLambda entries, dialog, speaker and hearing-disabled
     * slots wrap ActionContentSlot entries, and the numbered content slots wrap ContentLambda
     * entries.
     */
    public static final ComposableLambdaImpl okButton = new ComposableLambdaImpl(-898519070, ScreenSlotLambda.OkButton, false);
    public static final ComposableLambdaImpl cancelButton = new ComposableLambdaImpl(-145840949, ScreenSlotLambda.CancelButton, false);
    /**
     * Dialog slots come in plain and compact variants here, and in a large variant in
     * ResultScreenComposables; each variant is a separate lambda with its own key.
     */
    public static final ComposableLambdaImpl okDialog = new ComposableLambdaImpl(247513898, ActionContentSlot.OkDialog, false);
    public static final ComposableLambdaImpl cancelDialog = new ComposableLambdaImpl(2016682451, ActionContentSlot.CancelDialog, false);
    public static final ComposableLambdaImpl okDialogCompact = new ComposableLambdaImpl(115190153, ActionContentSlot.OkDialogCompact, false);
    public static final ComposableLambdaImpl cancelDialogCompact = new ComposableLambdaImpl(1884358706, ActionContentSlot.CancelDialogCompact, false);
    public static final ComposableLambdaImpl submitDialog = new ComposableLambdaImpl(-2073866047, ActionContentSlot.SubmitDialog, false);
    public static final ComposableLambdaImpl speakerSlot = new ComposableLambdaImpl(1291407242, ActionContentSlot.SpeakerSlot, false);
    /**
     * Content fields are named after their ContentLambda entry, not their declaration order, so
     * content7 is declared first.
     */
    public static final ComposableLambdaImpl content7 = new ComposableLambdaImpl(2097864690, ContentLambda.Content7, false);
    public static final ComposableLambdaImpl content1 = new ComposableLambdaImpl(2134423353, ContentLambda.Content1, false);
    public static final ComposableLambdaImpl content2 = new ComposableLambdaImpl(1620420134, ContentLambda.Content2, false);
    public static final ComposableLambdaImpl content3 = new ComposableLambdaImpl(668611715, ContentLambda.Content3, false);
    public static final ComposableLambdaImpl content4 = new ComposableLambdaImpl(1483429525, ContentLambda.Content4, false);
    public static final ComposableLambdaImpl suggestButton = new ComposableLambdaImpl(-1779559575, ScreenSlotLambda.SuggestButton, false);
    public static final ComposableLambdaImpl saveButton = new ComposableLambdaImpl(1624699327, ScreenSlotLambda.SaveButton, false);
    public static final ComposableLambdaImpl content5 = new ComposableLambdaImpl(-338800044, ContentLambda.Content5, false);
    public static final ComposableLambdaImpl suggestButtonAlt = new ComposableLambdaImpl(-943569364, ScreenSlotLambda.SuggestButtonAlt, false);
    public static final ComposableLambdaImpl k6IconXLarge = new ComposableLambdaImpl(-789817772, ScreenSlotLambda.K6IconXLarge, false);
    public static final ComposableLambdaImpl n6IconXLarge = new ComposableLambdaImpl(-1854785003, ScreenSlotLambda.N6IconXLarge, false);
    public static final ComposableLambdaImpl hearingIcon = new ComposableLambdaImpl(675151996, ScreenSlotLambda.HearingIcon, false);
    /**
     * Every key in this class is distinct; changing one gives that lambda a different key while
     * its wrapped entry stays the same.
     */
    public static final ComposableLambdaImpl hearingDisabledSlot = new ComposableLambdaImpl(1461502653, ActionContentSlot.HearingDisabledSlot, false);
    public static final ComposableLambdaImpl content6 = new ComposableLambdaImpl(-1426749774, ContentLambda.Content6, false);

}
