/*
 * Holds one practice question with its answers and the learner's choice, and turns the count of
 * wrong picks into a colour, a Vietnamese label and an icon resource for tagging the word. Every
 * mapper uses the same tiers: zero, exactly one, and any other count, negatives included.
 */
package com.belmevex.faztaa.domain.models

import androidx.compose.ui.graphics.Color
import com.belmevex.faztaa.R
import ui.theme.FzColorPalette

/**
 * answers and correctAnswer are typed Any?, so readers must cast them to whatever the question
 * type uses.
 */
data class PracticeStudyModel(
    val questionType: PracticeStudyQuestionType,
    val subType: PracticeStudyQuestionSubType? = null,
    val question: String,
    val phonetic: String? = null,
    val wordId: Int? = -1,
    val word: String? = null,
    val language: String = "",
    val answers: Any? = null,
    val correctAnswer: Any? = null,
    val numChooseWrong: Int = 0,
    val indexChosen: Int? = null,
    val indexCorrect: Int = -1,
    var images: MutableList<String> = mutableListOf(),
    var image: String = ""
) {

    fun getColorLabel() : Color {
        return when (numChooseWrong) {
            0 -> FzColorPalette.colorGreen2
            1 -> FzColorPalette.colorPreviousMistake
            else -> FzColorPalette.colorHardWord
        }
    }
    /**
     * Differs from getColorLabel only at zero wrong picks.
     */
    fun getColorLabelOther() : Color {
        return when (numChooseWrong) {
            0 -> FzColorPalette.colorNewWordOther
            1 -> FzColorPalette.colorPreviousMistake
            else -> FzColorPalette.colorHardWord
        }
    }
    fun getLabel() : String {
        return when (numChooseWrong) {
            0 -> "Từ mới"
            1 -> "Lỗi sai trước đây"
            else -> "Từ khó"
        }
    }
    fun getIconLabel() : Int {
        return when (numChooseWrong) {
            0 -> R.drawable.ic_news
            1 -> R.drawable.ic_scared
            else -> R.drawable.ic_tnt
        }
    }
}
