/*
 * Gson model for a practical-example response that maps short JSON keys such as e, m and p to
 * readable property names.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.SerializedName

data class ResponsePracticalExample(
    @SerializedName("e") val example: String,
    @SerializedName("_id") val _id: String,
    @SerializedName("id") val id: Int,
    @SerializedName("language") val language: List<String>,
    @SerializedName("m") val mean: Mean,
    @SerializedName("p") val pronounce: String,
    @SerializedName("type") val type: String
){
    /**
     * toPracticalExample reads en, vi or de from here and treats a null as an empty string.
     */
    data class Mean(
        @SerializedName("en") val en: String? = "",
        @SerializedName("vi") val vi: String? = "",
        @SerializedName("de") val de: String? = ""
    )
}
