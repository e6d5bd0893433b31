/*
 * Maps each PracticeStudyQuestionType ordinal to a switch case number: CHOOSE_ANSWER to 1, SORT to
 * 2, PRONOUNCE to 3, and any other constant to 0. Each assignment is guarded separately, so a
 * constant that is absent at run time only leaves its own slot at 0.
 */
package app.ui.screens2;

import com.belmevex.faztaa.domain.models.PracticeStudyQuestionType;

public abstract class PracticeQuestionTypeMapping {
    public static final int[] $SwitchMap$com$eup$faztaa$domain$models$PracticeStudyQuestionType;

    static {
        int[] mapping = new int[PracticeStudyQuestionType.values().length];
        try {
            mapping[PracticeStudyQuestionType.CHOOSE_ANSWER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PracticeStudyQuestionType.SORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PracticeStudyQuestionType.PRONOUNCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$eup$faztaa$domain$models$PracticeStudyQuestionType = mapping;
    }
}
