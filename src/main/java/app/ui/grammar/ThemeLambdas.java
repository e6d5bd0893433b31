/*
 * Holds five static m2.c_2 wrappers for top bar, content, footer, badge and dialog bodies. The
 * static initializer builds each one once with its own fixed numeric key, which may be negative,
 * and the flag false.
 */
package app.ui.grammar;

import screenlambdas.ScreenBodies;

import uilambdas.ComposableBodies;

public abstract class ThemeLambdas {

    public static final m2.c_2 TopBarLambda;
    public static final m2.c_2 ContentLambda;
    public static final m2.c_2 FooterLambda;
    public static final m2.c_2 BadgeLambda;
    public static final m2.c_2 DialogLambda;

    static {
        TopBarLambda = new m2.c_2(775426783, ScreenBodies.TOP_BAR_BODY, false);
        ContentLambda = new m2.c_2(-1028474567, ComposableBodies.CONTENT_BODY, false);
        FooterLambda = new m2.c_2(1710436194, ComposableBodies.FOOTER_BODY, false);
        BadgeLambda = new m2.c_2(1336368939, ComposableBodies.BADGE_BODY, false);
        DialogLambda = new m2.c_2(1705335446, ComposableBodies.DIALOG_BODY, false);
    }
}
