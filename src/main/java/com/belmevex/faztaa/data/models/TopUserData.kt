/*
 * Holds ranked user lists for three periods and converts them to and from JSON with Gson. Each
 * class pairs a companion create that parses a string with a toString that serializes the
 * instance, building a new Gson on every call, so UserRank can round-trip alone or nested in
 * TopUserData.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.GsonBuilder
import serialization.JsonName

data class TopUserData(
    @JsonName("week")
    val week: ArrayList<UserRank>,
    @JsonName("month")
    val month: ArrayList<UserRank>,
    @JsonName("year")
    val year: ArrayList<UserRank>
){
    data class UserRank(
        @JsonName("rank")
        val rank: Int,
        @JsonName("name")
        val username: String,
        @JsonName("user_id")
        val userId: Int,
        @JsonName("image")
        val image: String,
        @JsonName("is_premium")
        val isPremium: Int,
        @JsonName("premium_expired")
        val premiumExpired: Long
    ){
        companion object {
            fun create(json: String): UserRank = GsonBuilder().create().fromJson(json, UserRank::class.java)
        }

        /**
         * Replaces the generated data-class toString, so logging or string templates print JSON
         * instead of the field listing.
         */
        override fun toString(): String = GsonBuilder().create().toJson(this)
    }

    companion object {
        fun create(json: String): TopUserData = GsonBuilder().create().fromJson(json, TopUserData::class.java)
    }

    override fun toString(): String = GsonBuilder().create().toJson(this)
}
