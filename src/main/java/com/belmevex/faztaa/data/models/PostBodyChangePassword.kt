/*
 * Gson request body sending the current password, with the new one under new_password.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.SerializedName

data class PostBodyChangePassword(
    @SerializedName("password")
    val password: String,
    @SerializedName("new_password")
    val newPassword: String,
)
