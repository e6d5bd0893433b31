/*
 * Builds an event description from JSON with Gson, and SerializedName maps the JSON key isEnable
 * onto isEnabled.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class EventMiniGame(
    @SerializedName("isEnable")
    val isEnabled: Boolean = false,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("facebookLink")
    val facebookLink: String = ""
) {
    companion object {
        fun fromJson(json: String): EventMiniGame {
            // A new Gson instance is created on every call, and malformed JSON makes fromJson
            // throw.
            return Gson().fromJson(json, EventMiniGame::class.java)
        }
    }
}
