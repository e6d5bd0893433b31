/*
 * Holds title and description string lists for the rating and share prompts, built from a JSON
 * string.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.SerializedName
import com.google.gson.n_2

data class ShareRatingRemoteConfig(
    @SerializedName("description_rating") val descriptionRating: List<String>,
    @SerializedName("description_share") val descriptionShare: List<String>,
    @SerializedName("title_rating") val titleRating: List<String>,
    @SerializedName("title_share") val titleShare: List<String>
) {
    companion object {
        /**
         * Passes the class and raw string to n_2().b and returns its result directly; nothing is
         * caught here.
         */
        fun fromJson(json: String): ShareRatingRemoteConfig =
            n_2().b(ShareRatingRemoteConfig::class.java, json)
    }
}
