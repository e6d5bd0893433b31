/*
 * Maps each PracticalExampleType ordinal to a case number, EN_DE 1 and DE_DE 2, with 0 for any
 * other constant.
 */
package app.search.ui;

import com.belmevex.faztaa.domain.models.PracticalExampleType;

public abstract class PracticalExampleSwitchMap {
    public static final int[] $SwitchMap$com$eup$faztaa$domain$models$PracticalExampleType;

    static {
        int[] ordinals = new int[PracticalExampleType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so its slot
        // stays 0.
        try {
            ordinals[PracticalExampleType.EN_DE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PracticalExampleType.DE_DE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eup$faztaa$domain$models$PracticalExampleType = ordinals;
    }
}
