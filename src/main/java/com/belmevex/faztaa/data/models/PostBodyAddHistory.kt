/*
 * Gson request body carrying a history entry's type, content and language as required strings.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.SerializedName

data class PostBodyAddHistory(
    @SerializedName("type")
    val type: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("language")
    val language: String,
)
