/*
 * Models one skill section of an exam, whose questions may each nest child questions. Each
 * Question renders its text fields from HTML to AnnotatedString after turning newlines into <br>.
 * It also detects text containing "###" and joins non-blank explanation lines into one HTML
 * string. Marking depends on type: types in questionTypeCanMark compare myAnswer with
 * correctAnswer, while other types use process and isCorrect, giving CORRECT, INCORRECT or IDLE.
 */
package com.belmevex.faztaa.domain.models

import androidx.compose.ui.text.AnnotatedString
import androidx.core.text.HtmlCompat
import html.toAnnotatedString
import lj.c_2

data class DetailGoetheSkill(

    @c_2("id")
    val id: Int? = null,

    @c_2("exam_id")
    val examId: Int? = null,

    @c_2("skill_id")
    val skillId: Int? = null,

    @c_2("amount")
    val amount: Int? = null,

    @c_2("score")
    val score: Int? = null,

    @c_2("questions")
    val questions: List<Question>? = null,
) {
    /**
     * explain has no default, so it must be supplied when a Question is built; children defaults
     * to an empty list, so callers can iterate it without a null check.
     */
    data class Question(

        @c_2("answers")
        val answers: List<String>? = null,

        @c_2("children")
        val children: List<Question> = emptyList(),

        @c_2("correct_answer")
        val correctAnswer: String? = null,

        @c_2("exam_id")
        val examId: Int? = null,

        @c_2("explain")
        val explain: List<String>,

        @c_2("id")
        val id: Int? = null,

        @c_2("order")
        val order: Int? = null,

        @c_2("parent_id")
        val parentId: Int? = null,

        @c_2("part_id")
        val partId: Int? = null,

        @c_2("q_audio")
        val qAudio: String? = null,

        @c_2("q_image")
        val qImage: Any? = null,

        @c_2("q_text")
        val qText: String? = null,

        @c_2("q_text_audio")
        val qTextAudio: String? = null,

        @c_2("type")
        val type: Int? = null,

        @c_2("q_text_translate")
        val qTextTranslate: String? = null,

        @c_2("my_answer")
        val myAnswer: String? = null,

        @c_2("process")
        val process: Boolean = false,

        @c_2("answer")
        val isCorrect: Boolean = false
    ) {

        /**
         * Returns false when qText is null; otherwise true only if the text holds the literal
         * "###" sequence.
         */
        fun isqTextHaveSeparateSentence(): Boolean {
            return qText?.contains("###") ?: return false
        }

        fun isqTranslateHaveSeparateSentence(): Boolean {
            return qTextTranslate?.contains("###") ?: return false
        }

        /**
         * Newlines become <br> before parsing because HTML parsing collapses plain line breaks;
         * null or empty text yields null rather than an empty string.
         */
        fun qTexAudioAnnotatedStringHtml(): AnnotatedString? {
            return if (qTextAudio.isNullOrEmpty()) null
            else HtmlCompat.fromHtml(
                qTextAudio.replace("\n", "<br>"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ).toAnnotatedString()
        }

        fun qTextAnnotatedStringHtml(): AnnotatedString? {
            return if (qText.isNullOrEmpty()) null
            else HtmlCompat.fromHtml(
                qText.replace("\n", "<br>"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ).toAnnotatedString()
        }

        fun qTextTranslateAnnotatedStringHtml(): AnnotatedString? {
            return if (qTextTranslate.isNullOrEmpty()) null
            else HtmlCompat.fromHtml(
                qTextTranslate.replace("\n", "<br>"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ).toAnnotatedString()
        }

        fun checkDoingChosen(): Boolean {
            return this.myAnswer != null
        }

        /**
         * Unlike checkDoingChosen, a question of a markable type counts as chosen even when
         * myAnswer is null.
         */
        fun checkResultChosen(): Boolean {
            return this.myAnswer != null || isCanMark()
        }

        /**
         * Blank or whitespace-only lines are dropped and each kept line gets a trailing break, so
         * ["a", " ", "b"] gives "a<br>b<br>".
         */
        fun cleanExplainToHtmlString(): String {
            val newExplain = mutableListOf<String>()
            explain.forEach {
                if (it.trim().isNotEmpty()) {
                    newExplain.add(it)
                }
            }
            var explainString = ""
            for (line in newExplain) {
                explainString += "$line\n"
            }
            explainString = explainString.replace("\n", "<br>")
            return explainString
        }

        fun isCanMark(): Boolean {
            return questionTypeCanMark.contains(this.type)
        }

        /**
         * For markable types the two strings are compared directly, so a null myAnswer with a null
         * correctAnswer counts as CORRECT; other types report IDLE until process is true, then
         * follow isCorrect.
         */
        fun getStatusMyAnswer(): GoetheQuestionAnswerStatus {
            return if (isCanMark()) {
                if (this.myAnswer == this.correctAnswer)
                    GoetheQuestionAnswerStatus.CORRECT
                else
                    GoetheQuestionAnswerStatus.INCORRECT
            } else {
                if (this.process) {
                    if (isCorrect) GoetheQuestionAnswerStatus.CORRECT
                    else GoetheQuestionAnswerStatus.INCORRECT
                } else GoetheQuestionAnswerStatus.IDLE
            }
        }

        /**
         * A null type never matches this list, so such questions take the process path in
         * getStatusMyAnswer.
         */
        companion object {
            // Question types whose answers are marked against the correct answer
            val questionTypeCanMark: List<Int> = listOf(
                101,
                103
            )
        }
    }
}
