/*
 * Holds a user's account record that Gson reads from and writes back to JSON, plus values derived
 * from the raw fields. The deviceId string stores a JSON array of device ids: deviceIdList parses
 * it and setDeviceIdList rewrites it, so numberOfDeviceLogin always follows the stored text.
 * Premium status combines the isPremium flag with premiumExpired, read as epoch seconds and
 * compared with the current time.
 */
package com.belmevex.faztaa.domain.models

import android.util.MalformedJsonException
import app.util.CountryCodes
import util.capitalizeFirst
import util.nowEpochSeconds
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.util.Locale

data class UserProfile(val id: Int?,
                       val token: String,
                       val name: String,
                       val email: String,
                       val isPremium: Int,
                       val premiumExpired: Int,
                       val share: Int?,
                       val rating: Int?,
                       val language: String?,
                       val provider: String?,
                       var deviceId: String,
                       val image: String?,
                       val createdAt: String?) {

    var isAccountBanned: Boolean = false
        set(value) = run { field = value }

    /**
     * Builds an error placeholder that carries the message in email; isPremium and premiumExpired
     * of -1 make isUserPremium false, because -1 is below any current epoch time.
     */
    constructor(errorMsg: String) : this(
            id = null,
            token = "",
            name = "",
            email = errorMsg,
            isPremium = -1,
            premiumExpired = -1,
            share = null,
            rating = null,
            language = "",
            provider = null,
            deviceId = "",
            image = null,
            createdAt = "")

    val loginWith: String
        get() = when {
            // Any non-null provider that lacks "facebook" in any letter case maps to google, so
            // "Apple" also yields "google".
            provider == null                                   -> "email"
            provider.lowercase(Locale.ROOT).contains("facebook") -> "facebook"
            else                                               -> "google"
        }

    // Finds the country row whose code (column 0) matches the language; empty text when none does
    val textFlagAndCountry: String
        get() {
            // A null language is matched as an empty code.
            val index = CountryCodes.CODES.indexOfFirst { it[0] == (language ?: "") }
            return if (index == -1) {
                ""
            } else {
                "${CountryCodes.CODES[index][4]} ${CountryCodes.CODES[index][1].capitalizeFirst()}"
            }
        }

    val deviceIdList: List<String>
        get() = try {
            // Gson returns null for empty text, and the !! turns that into a NullPointerException
            // caught below, so a blank deviceId yields an empty list.
            Gson().fromJson<List<String>>(deviceId, object : TypeToken<List<String>>() {}.type)!!
        } catch (e: JsonParseException) {
            arrayListOf()
        } catch (e: MalformedJsonException) {
            arrayListOf()
        } catch (e: NullPointerException) {
            arrayListOf()
        }

    fun setDeviceIdList(value: List<String>) {
        // For example, ["a","b"] is stored as a JSON array that deviceIdList reads back, and
        // numberOfDeviceLogin then reports 2.
        deviceId = Gson().toJson(value)
    }

    val numberOfDeviceLogin: Int
        get() = deviceIdList.size

    val premiumDay: Long
        get() {
            var result: Long = 0
            try {
                result = premiumExpired.toLong()
            } catch (e: NumberFormatException) {
                result = 0
            } catch (e: ClassCastException) {
                result = 0
            }
            return result
        }

    val textVersion: String
        get() {
            var text = "Free"
            // A flag of 1 is checked first, so it wins over any expiry value.
            if (isPremium == 1) {
                text = "Premium forever"
            } else if (isUserPremium()) {
                text = "Premium"
            }
            return text
        }

    fun isUserPremium(): Boolean {
        // With premiumExpired 1000 and a current time of 2000, this is false unless isPremium is
        // 1.
        return isPremium == 1 || premiumDay >= nowEpochSeconds()
    }

    fun toJson(): String {
        return GsonBuilder().create().toJson(this)
    }

    companion object {
        fun create(json: String): UserProfile {
            // Parses the same field layout that toJson writes.
            return GsonBuilder().create().fromJson(json, UserProfile::class.java)
        }
    }
}
