/*
 * Mutable Gson request body for adding a word with its meaning, pronunciation and example.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.SerializedName

/**
 * Unset fields send empty strings and a user_id of -1, and meanE is sent as mean_e.
 */
data class PostBodyAddWord(
    @SerializedName("example")
    var example: String = "",
    @SerializedName("language")
    var language: String = "",
    @SerializedName("mean")
    var mean: String = "",
    @SerializedName("mean_e")
    var meanE: String = "",
    @SerializedName("pronounce")
    var pronounce: String = "",
    @SerializedName("user_id")
    var userId: Int = -1,
    @SerializedName("word")
    var word: String = ""
)
