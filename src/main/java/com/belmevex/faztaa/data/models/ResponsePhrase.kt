/*
 * Gson model for a phrase response. It holds an id, a word, a type and an optional list of content
 * entries, and each entry can carry its own examples and a structure meaning.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.SerializedName

/**
 * The content field stays null when the response has no content key.
 */
class ResponsePhrase (
    @SerializedName("_id") val id: String,
    @SerializedName("word") val word: String,
    @SerializedName("type") val type: String,
    @SerializedName("content") val content: List<PhraseStructContent>? = null
){
    /**
     * Every field is nullable, so any key missing from the JSON leaves that field null.
     */
    data class PhraseStructContent(
        @SerializedName("verb_class") val verbClass: String? = null,
        @SerializedName("info") val info: String? = null,
        @SerializedName("genus") val genus: String? = null,
        @SerializedName("tag") val tag: String? = null,
        @SerializedName("struct") val struct: String? = null,
        @SerializedName("examples") val examples: List<Example>? = null,
        @SerializedName("kind") val kind: String? = null,
        @SerializedName("struct_mean") val structMean: StructMean? = null
    )

    /**
     * Holds the example text under key e, with optional meanings under m_en and m_vi.
     */
    data class Example(
        @SerializedName("m_en") val meaningEn: String? = null,
        @SerializedName("e") val e: String,
        @SerializedName("m_vi") val meaningVi: String? = null
    )

    /**
     * Gives the structure's meaning keyed by the language codes en and vi. Either one may be
     * absent.
     */
    data class StructMean(
        @SerializedName("en") val en: String? = null,
        @SerializedName("vi") val vi: String? = null
    )
}
