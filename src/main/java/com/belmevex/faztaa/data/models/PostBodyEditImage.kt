/*
 * Gson request body sending an image string, with option defaulting to base64.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.SerializedName

data class PostBodyEditImage(
    @SerializedName("image")
    val image: String,
    @SerializedName("option")
    val option: String = "base64",
)
