/*
 * Switch lookup table indexed by GoetheQuestionAnswerStatus ordinal: INCORRECT maps to 1, CORRECT
 * to 2, and every other status stays 0.
 */
package app.goethe.ui;

import com.belmevex.faztaa.domain.models.GoetheQuestionAnswerStatus;

public abstract class GoetheAnswerStatusMapping {
    public static final int[] $SwitchMap$com$eup$faztaa$domain$models$GoetheQuestionAnswerStatus;

    static {
        int[] mapping = new int[GoetheQuestionAnswerStatus.values().length];
        try {
            // NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot at
            // 0 instead of failing class initialisation.
            mapping[GoetheQuestionAnswerStatus.INCORRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GoetheQuestionAnswerStatus.CORRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eup$faztaa$domain$models$GoetheQuestionAnswerStatus = mapping;
    }
}
