/*
 * Holds four shared m2.c_2 instances, created once when the class loads, each built from an
 * integer constant, a distinct lambda singleton from the ui2 packages, and false.
 */
package app.cards;

import app.notebook.ui2.ComposeLambda;
import app.ui2.ReportActionsLambda;

public abstract class ColorPalette {
    public static final m2.c_2 colorPrimary;
    public static final m2.c_2 colorSecondary;
    public static final m2.c_2 colorTertiary;
    public static final m2.c_2 colorSurface;

    static {
        colorPrimary = new m2.c_2(-51679085, ComposeLambda.EmptyPlaceholder, false);
        colorSecondary = new m2.c_2(498688723, ComposeLambda.PlaceholderAlt, false);
        colorTertiary = new m2.c_2(51396908, ReportActionsLambda.EmptyContent, false);
        colorSurface = new m2.c_2(-2131809708, ReportActionsLambda.SpacerContent, false);
    }
}
