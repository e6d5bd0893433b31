/*
 * Describes for Gson the JSON of one word's conjugation record: optional content holds three mood
 * lists, each entry links a tense to conjugation groups, and each group lists forms under
 * single-letter keys.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.SerializedName

/**
 * The id, type and word values are required, but content is optional and defaults to null.
 */
data class ResponseConjugation(
    @SerializedName("content")
    val content: Content? = null,
    @SerializedName("_id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("word")
    val word: String
) {
    /**
     * Each mood list and every entry in it may be null, so readers must check both.
     */
    data class Content(
        @SerializedName("indikativ")
        val indikativ: List<TemplateConjugation?>? = null,
        @SerializedName("konjunktiv_1")
        val konjunktiv1: List<TemplateConjugation?>? = null,
        @SerializedName("konjunktiv_2")
        val konjunktiv2: List<TemplateConjugation?>? = null
    ) {
        data class Conjugation(
            @SerializedName("c")
            val content: List<ContentConjugation?>? = null,
            @SerializedName("pr")
            val pr: String? = null
        ) {
            /**
             * Only the key p gets a new name, pronounce; t1, t2, t3 and v keep their JSON keys.
             */
            data class ContentConjugation(
                @SerializedName("p")
                val pronounce: String? = null,
                @SerializedName("t1")
                val t1: String? = null,
                @SerializedName("t2")
                val t2: String? = null,
                @SerializedName("t3")
                val t3: String? = null,
                @SerializedName("v")
                val v: String? = null
            )
        }

        /**
         * Element type of all three mood lists; both tense and its groups may be missing.
         */
        data class TemplateConjugation(
            @SerializedName("conjugation")
            val conjugation: List<Conjugation?>? = null,
            @SerializedName("tense")
            val tense: String? = null
        )
    }
}
