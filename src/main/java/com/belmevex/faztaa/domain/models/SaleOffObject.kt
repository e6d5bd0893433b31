/*
 * Models a sale offer read from JSON with Gson and written back with toJson. Its start and end
 * strings hold epoch seconds, and three members use them: isSale checks whether the current moment
 * falls inside the window, date gives the milliseconds left until the end, and time builds a short
 * label for the date range. getSale and toTopAndroid turn the raw fields into an integer discount
 * and an ad entry.
 */
package com.belmevex.faztaa.domain.models

import com.belmevex.faztaa.data.models.ResponseAdsInhouse
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

data class SaleOffObject(
    @SerializedName("country") val country: String,
    @SerializedName("language") val language: String,
    @SerializedName("sale") var sale: String,
    @SerializedName("version") val version: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("link") var image: String,
    @SerializedName("active") val active: Int,
    // start and end are epoch seconds written as strings
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
    @SerializedName("sale_package") var salePackage: List<SalePackage>?
) {
    companion object {
        fun create(json: String): SaleOffObject {
            return GsonBuilder().create().fromJson(json, SaleOffObject::class.java)
        }

        /**
         * Gives an empty offer: sale "0" makes getSale return 0, and the null start and end make
         * isSale false, date 0 and time "".
         */
        fun none(): SaleOffObject {
            return SaleOffObject("", "", "0", "", "", "", "", 0, null, null, null)
        }
    }

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString leave it out.
     */
    var isAutoSale: Boolean = false

    /**
     * Returns 0 when sale is not a whole number, so callers never see a parse failure.
     */
    fun getSale(): Int {
        var result = 0
        try {
            result = sale.toInt()
        } catch (e: NumberFormatException) {}
        return result
    }

    val date: Long
        get() {
            if (start != null && end != null) {
                try {
                    // An end that is not a number counts as 0, which makes the result a large
                    // negative number.
                    val timeEnd =
                        (end.toLongOrNull()
                            ?: 0L).seconds.inWholeMilliseconds
                    val currentTime = Calendar.getInstance().time.time
                    // Milliseconds left until the end, negative once the end has passed.
                    return timeEnd - currentTime
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            return 0
        }

    val time: String
        get() {
            if (start != null && end != null) {
                try {
                    val timeStart =
                        (start.toLongOrNull()
                            ?: 0L).seconds.inWholeMilliseconds
                    val dateStart = Date(timeStart)
                    val timeEnd =
                        (end.toLongOrNull()
                            ?: 0L).seconds.inWholeMilliseconds
                    val dateEnd = Date(timeEnd)
                    // SimpleDateFormat uses the default time zone and locale, so the label depends
                    // on the device.
                    val df1: DateFormat = SimpleDateFormat("dd")
                    val df2: DateFormat = SimpleDateFormat("dd/MM")
                    // A start on the 3rd and an end on 10 March give "03 - 10/03".
                    return "${df1.format(dateStart)} - ${df2.format(dateEnd)}"
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            return ""
        }

    fun isSale(): Boolean {
        if (start != null && end != null) {
            try {
                val timeStart =
                    start.toLongOrNull()
                        ?: 0L
                val timeEnd =
                    end.toLongOrNull()
                        ?: 0L
                var isSale = false
                val timeNow =
                    Calendar.getInstance().time.time.milliseconds.inWholeSeconds
                // Start and end are compared in seconds; with start=100 and end=200, the sale is
                // active for now from 101 through 199.
                if (timeStart + 1 <= timeNow && timeNow < timeEnd) {
                    isSale = true
                }
                return isSale
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun setAutoSalePackage(salePackage: List<SalePackage>?) {
        this.salePackage = salePackage
    }

    fun toJson(): String {
        return GsonBuilder().create().toJson(this)
    }

    /**
     * Shows the offer as an ad entry with fixed "premium" and "Premium" values, using the offer's
     * title, description and image link.
     */
    fun toTopAndroid(): ResponseAdsInhouse.Ads.TopAndroid {
        return ResponseAdsInhouse.Ads.TopAndroid(
            "premium",
            "Premium",
            title,
            description,
            image,
            null,
            null,
            null
        )
    }
}
