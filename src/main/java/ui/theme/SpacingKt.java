/*
 * Supplies a Spacing to composable code: LocalSpacing falls back to LocalDefaults.SPACING, and
 * getSpacing reads the current value from the composer and casts it to Spacing.
 */
package ui.theme;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ProvidableLocal;

import forum2.LocalDefaults;

public abstract class SpacingKt {
    public static final ProvidableLocal LocalSpacing = new ProvidableLocal(LocalDefaults.SPACING);

    public static final Spacing getSpacing(Composer composer) {
        return (Spacing) ((ComposerImpl) composer).consume(LocalSpacing);
    }
}
