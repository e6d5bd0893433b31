/*
 * Holds the ProvidableLocal that carries FzShapes, created with LocalDefaults.shapesDefault, and
 * reads its current value through currentFzShapes.
 */
package ui.theme;

import forum2.LocalDefaults;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ProvidableLocal;

public abstract class FzShapesLocal {

    public static final ProvidableLocal fzShapesLocal = new ProvidableLocal(LocalDefaults.shapesDefault);

    public static FzShapes currentFzShapes(Composer composer) {
        return (FzShapes) ((ComposerImpl) composer).consume(fzShapesLocal);
    }

}
