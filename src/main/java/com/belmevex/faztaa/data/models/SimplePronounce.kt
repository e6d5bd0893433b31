/*
 * Wraps one nullable string field, de, built from a JSON string.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.SerializedName
import com.google.gson.n_2

data class SimplePronounce(
    @SerializedName("de") val de: String?
) {
    companion object {
        fun fromJson(json: String): SimplePronounce? {
            return try {
                n_2().b(
                    SimplePronounce::class.java,
                    json
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
