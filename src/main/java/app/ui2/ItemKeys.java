/*
 * Holds one shared static m2.c_2 built around ReportActionsLambda.DeleteButton.
 */
package app.ui2;

public abstract class ItemKeys {
    public static final m2.c_2 item =
            new m2.c_2(1891664423, ReportActionsLambda.DeleteButton, false);
}
