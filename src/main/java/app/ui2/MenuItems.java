/*
 * Holds five shared static m2.c_2 instances, each built from a numeric key, one content value and
 * false. Four take their content from ActionContentSlot; the fifth uses
 * ComposeLambda.ContributeButton.
 */
package app.ui2;

import app.goethe.ui.ActionContentSlot;
import app.notebook.ui2.ComposeLambda;

public abstract class MenuItems {
    public static final m2.c_2 itemOne =
            new m2.c_2(89293752, ActionContentSlot.MeanLabelSlot, false);
    public static final m2.c_2 itemTwo =
            new m2.c_2(1267834849, ActionContentSlot.FlagTextSlot, false);
    public static final m2.c_2 itemThree =
            new m2.c_2(-1455897664, ActionContentSlot.PronounceLabelSlot, false);
    public static final m2.c_2 itemFour =
            new m2.c_2(115337119, ActionContentSlot.AddExampleLabelSlot, false);
    public static final m2.c_2 itemFive =
            new m2.c_2(-1679797342, ComposeLambda.ContributeButton, false);

}
