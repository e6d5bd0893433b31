/*
 * Holds ad settings under the JSON names given in SerializedName. AdsProb carries timing and
 * probability values per ad format, and Android carries one ad unit id string per format. Both
 * top-level parts are nullable.
 */
package com.belmevex.faztaa.domain.models

import com.google.gson.Gson
import lj.SerializedName

data class AdsConfig(
    @field:SerializedName("adsProb")
    val adsProb: AdsProb?,
    @field:SerializedName("android")
    val android: Android?
) {

    companion object {

        /**
         * Returns whatever Gson's b call yields for this class and string, so callers must handle
         * a null result.
         */
        fun fromJson(json: String): AdsConfig? {
            return Gson().b(AdsConfig::class.java, json)
        }
    }

    data class AdsProb(
        @field:SerializedName("adpress")
        val adpress: Int,
        @field:SerializedName("banner")
        val banner: Float,
        @field:SerializedName("interstitial")
        val interstitial: Float,
        @field:SerializedName("intervalAdsInter")
        val intervalAdsInter: Int,
        @field:SerializedName("native")
        val native: Float
    )

    data class Android(
        @field:SerializedName("banner")
        val banner: String,
        @field:SerializedName("interstitial")
        val interstitial: String,
        @field:SerializedName("native")
        val native: String,
        @field:SerializedName("reward")
        val reward: String
    )
}
