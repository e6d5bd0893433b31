/*
 * Maps each FlashCardScreenType ordinal to a switch case number: HISTORY to 1, NOTEBOOK to 2,
 * others to 0. This is the reverse of FlashCardScreenOrderMapping, so the two tables are not
 * interchangeable.
 */
package app.ui.screens2;

import com.belmevex.faztaa.domain.models.FlashCardScreenType;

public abstract class FlashCardScreenTypeMapping {
    public static final int[] $SwitchMap$com$eup$faztaa$domain$models$FlashCardScreenType;

    static {
        int[] mapping = new int[FlashCardScreenType.values().length];
        try {
            mapping[FlashCardScreenType.HISTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FlashCardScreenType.NOTEBOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$eup$faztaa$domain$models$FlashCardScreenType = mapping;
    }
}
