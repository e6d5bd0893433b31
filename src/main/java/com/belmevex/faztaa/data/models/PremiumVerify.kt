/*
 * Holds a premium flag and expiry value and turns them to and from a JSON string through o_2
 * calls.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.o_2
import lj.c_2

data class PremiumVerify(
    @c_2("is_premium")
    val isPremium: Int,

    @c_2("premium_expired")
    val premiumExpired: Long
) {
    companion object {
        /**
         * Builds a fresh o_2 on every call and passes the class and json to a().b, so nothing is
         * reused between calls.
         */
        fun create(json: String): PremiumVerify {
            return o_2().a().b(PremiumVerify::class.java, json)
        }
    }

    fun toJson(): String {
        return o_2().a().f(this)
    }
}
