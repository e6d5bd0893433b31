/*
 * Holds optional extra details for an entry, read and written by Gson under snake_case JSON keys.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also provides a no-argument constructor.
 */
data class AdditionData(
    @Expose @SerializedName("is_favorite") val isFavorite: Boolean = false,
    @Expose @SerializedName("pronounce") val pronounce: String? = null,
    @Expose @SerializedName("note") val note: String? = null,
    @Expose @SerializedName("remember") val remember: Int? = null
)
