/*
 * Pairs a premium key with a discount percent, both kept as strings; getPercent returns 0 when the
 * percent is not an integer.
 */
package com.belmevex.faztaa.domain.models

import com.google.gson.annotations.SerializedName

data class SalePackage(
    @SerializedName("premium") val premium: String,
    @SerializedName("percent") val percent: String
) {
    fun getPercent(): Int {
        var result = 0
        try {
            result = percent.toInt()
        } catch (e: NumberFormatException) {}
        return result
    }
}
