/*
 * Holds lookup tables that map each ordinal of PracticeStudyQuestionSubType and
 * PracticeStudyQuestionType to a small case number, for switches over those enums. Both arrays are
 * filled once, in the static initializer. Each entry is written in its own try block that catches
 * NoSuchFieldError, so a missing enum constant leaves its slot at 0 instead of failing class
 * initialization.
 */
package app.coroutines;

import com.belmevex.faztaa.domain.models.PracticeStudyQuestionSubType;
import com.belmevex.faztaa.domain.models.PracticeStudyQuestionType;

public abstract class PracticeQuestionSwitchMap {
    public static final int[] $SwitchMap$com$eup$faztaa$domain$models$PracticeStudyQuestionSubType;
    public static final int[] $SwitchMap$com$eup$faztaa$domain$models$PracticeStudyQuestionType;

    static {
        // The array is sized from values(), so every ordinal has a slot. Constants not assigned
        // below stay 0, which matches none of the numbered cases.
        int[] subTypes = new int[PracticeStudyQuestionSubType.values().length];
        try {
            subTypes[PracticeStudyQuestionSubType.IMAGE_MEAN_WORD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            subTypes[PracticeStudyQuestionSubType.IMAGE_WORD_MEAN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            subTypes[PracticeStudyQuestionSubType.SIMPLE_WORD_MEAN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            subTypes[PracticeStudyQuestionSubType.SIMPLE_MEAN_WORD.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            subTypes[PracticeStudyQuestionSubType.SPEAK.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$eup$faztaa$domain$models$PracticeStudyQuestionSubType = subTypes;
        // This second table numbers its cases from 1 again, independently of the subtype table.
        int[] types = new int[PracticeStudyQuestionType.values().length];
        try {
            types[PracticeStudyQuestionType.CHOOSE_ANSWER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            types[PracticeStudyQuestionType.SORT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            types[PracticeStudyQuestionType.PRONOUNCE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$eup$faztaa$domain$models$PracticeStudyQuestionType = types;
    }
}
