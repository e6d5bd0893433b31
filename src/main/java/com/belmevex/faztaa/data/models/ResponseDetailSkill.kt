/*
 * Gson maps a skill-detail JSON response into these nullable data classes, and toDetailGoetheSkill
 * then converts the response into the domain DetailGoetheSkill. The language code passed in is
 * handed down to every question. Questions nest through children and convert recursively. Each
 * translated field takes its "vi" value when the language is exactly "vi" and its English value
 * otherwise, falling back to empty values.
 */
package com.belmevex.faztaa.data.models

import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.google.gson.annotations.SerializedName

data class ResponseDetailSkill(
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("exam_id")
    val examId: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("questions")
    val questions: List<Question>? = null,
    @SerializedName("score")
    val score: Int? = null,
    @SerializedName("skill_id")
    val skillId: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
) {
    /**
     * Question is one question node; sub-questions sit in children, each a full Question, so the
     * tree can nest to any depth.
     */
    data class Question(
        @SerializedName("answers")
        val answers: List<String>? = null,
        @SerializedName("children")
        val children: List<Question?> = emptyList(),
        @SerializedName("correct_answer")
        val correctAnswer: String? = null,
        @SerializedName("created_at")
        val createdAt: String? = null,
        @SerializedName("exam_id")
        val examId: Int? = null,
        @SerializedName("explain")
        val explain: Explain? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("order")
        val order: Int? = null,
        @SerializedName("parent_id")
        val parentId: Int? = null,
        @SerializedName("part_id")
        val partId: Int? = null,
        @SerializedName("q_audio")
        val qAudio: String? = null,
        @SerializedName("q_image")
        val qImage: Any? = null,
        @SerializedName("q_text")
        val qText: String? = null,
        @SerializedName("q_text_audio")
        val qTextAudio: String? = null,
        @SerializedName("q_text_translate")
        val qTextTranslate: QTextTranslate? = null,
        @SerializedName("type")
        val type: Int? = null,
        @SerializedName("updated_at")
        val updatedAt: String? = null
    ) {
        /**
         * Explain holds the explanation as a list of lines in each language.
         */
        data class Explain(
            @SerializedName("en")
            val en: List<String>? = null,
            @SerializedName("vi")
            val vi: List<String>? = null
        )

        /**
         * QTextTranslate holds one translated string of the question text for each language.
         */
        data class QTextTranslate(
            @SerializedName("en")
            val en: String? = null,
            @SerializedName("vi")
            val vi: String? = null
        )

        /**
         * Any code other than "vi", for example "de", takes the English variant. A missing
         * explanation becomes an empty list and a missing translation becomes "", never null.
         * orEmpty guards against children arriving null at runtime despite its non-null type, and
         * a null child maps to a null entry.
         */
        fun toQuestionDetailGoetheSkill(language: String): DetailGoetheSkill.Question {
            return DetailGoetheSkill.Question(
                answers = answers,
                children = children.orEmpty().map { child -> child?.toQuestionDetailGoetheSkill(language) },
                correctAnswer = correctAnswer,
                examId = examId,
                explain = if (language == "vi") explain?.vi ?: emptyList() else explain?.en
                    ?: emptyList(),
                id = id,
                order = order,
                parentId = parentId,
                partId = partId,
                qAudio = qAudio,
                qImage = qImage,
                qText = qText,
                qTextAudio = qTextAudio,
                type = type,
                qTextTranslate = if (language == "vi") qTextTranslate?.vi
                    ?: "" else qTextTranslate?.en ?: ""
            )
        }

    }

    /**
     * A null questions list stays null here, unlike children. The title and timestamps are not
     * carried into the domain object.
     */
    fun toDetailGoetheSkill(language: String): DetailGoetheSkill {
        return DetailGoetheSkill(
            id = id,
            examId = examId,
            skillId = skillId,
            amount = amount,
            score = score,
            questions = questions?.map { it.toQuestionDetailGoetheSkill(language) }
        )
    }
}
