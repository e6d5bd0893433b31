/*
 * Holds the server's reply to a feedback update or delete, with Gson mapping each snake_case JSON
 * key onto a camelCase property; every field is nullable, so a key missing from the reply reads as
 * null.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.SerializedName

data class ResponseFeedbackUpdateOrDelete(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("dislike")
    val dislike: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("like")
    val like: Int?,
    @SerializedName("mean")
    val mean: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("word")
    val word: String?,
    @SerializedName("word_id")
    val wordId: Int?
)
