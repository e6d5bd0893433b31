/*
 * Holds one shared static m2.c_2 built around ComposeLambda.SignOutButton.
 */
package app.ui2;

import app.notebook.ui2.ComposeLambda;

public abstract class ModeItems {
    public static final m2.c_2 item =
            new m2.c_2(2136040229, ComposeLambda.SignOutButton, false);

}
