/*
 * Gson request body pairing a category id with an integer action code.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.SerializedName

data class PostBodyActionShareNotebook(
    @SerializedName("categoryId")
    val categoryId: Int,
    @SerializedName("action")
    val action: Int, 
)
