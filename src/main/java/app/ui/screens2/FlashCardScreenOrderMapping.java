/*
 * Maps each FlashCardScreenType ordinal to a switch case number: NOTEBOOK to 1, HISTORY to 2, and
 * any other constant to 0. Each entry sits in its own try, so a constant that is absent at run
 * time leaves its slot at 0 instead of failing class setup.
 */
package app.ui.screens2;

import com.belmevex.faztaa.domain.models.FlashCardScreenType;

public abstract class FlashCardScreenOrderMapping {
    public static final int[] $SwitchMap$com$eup$faztaa$domain$models$FlashCardScreenType;

    static {
        int[] mapping = new int[FlashCardScreenType.values().length];
        try {
            mapping[FlashCardScreenType.NOTEBOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FlashCardScreenType.HISTORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$eup$faztaa$domain$models$FlashCardScreenType = mapping;
    }
}
