/*
 * Models a total count and a list of users, each with a username and an image, under the named
 * serialized keys. Both classes turn themselves into text through o_2().a().f, and their create
 * functions build an instance from JSON text through o_2().a().b given the target class.
 */
package com.belmevex.faztaa.domain.models

import com.google.gson.o_2
import lj.SerializedName

data class UserPremiumData(
    @SerializedName("total")
    val total: Int,
    @SerializedName("users")
    val users: List<Users>
) {
    override fun toString(): String = o_2().a().f(this)

    data class Users(
        @SerializedName("username")
        val username: String,
        @SerializedName("image")
        val image: String
    ) {
        override fun toString(): String = o_2().a().f(this)

        companion object {
            fun create(json: String): Users = o_2().a().b(Users::class.java, json)
        }
    }

    companion object {
        fun create(json: String): UserPremiumData = o_2().a().b(UserPremiumData::class.java, json)
    }
}
