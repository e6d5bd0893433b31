/*
 * Holds two integer database versions from JSON keys db_en and db_vi, both marked @Expose.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseDatabaseVersion(
    @Expose
    @SerializedName("db_en")
    val enDatabaseVersion: Int,
    @Expose
    @SerializedName("db_vi")
    val viDatabaseVersion: Int
)
