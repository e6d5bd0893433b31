/*
 * Mirrors a user-profile JSON object whose fields are all nullable, and turns it into the domain
 * UserProfile through toUserProfile, which fills missing values with defaults and records a banned
 * flag supplied by the caller.
 */
package com.belmevex.faztaa.data.models

import com.belmevex.faztaa.domain.models.UserProfile
import com.google.gson.annotations.SerializedName

data class ResponseUserProfile (
        @SerializedName("apple_token") val appleToken: Any? = null,
        @SerializedName("apple_user")val appleUser: Any? = null,
        @SerializedName("created_at")val createdAt: String? = null,
        @SerializedName("device_id")val deviceId: String? = null,
        @SerializedName("email")val email: String? = null,
        @SerializedName("id")val id: Int? = null,
        @SerializedName("share")val share: Int? = null,
        @SerializedName("rating")val rating: Int? = null,
        @SerializedName("image")val image: String? = null,
        @SerializedName("is_premium")val isPremium: Int? = null,
        @SerializedName("language")val language: String? = null,
        @SerializedName("premium_expired") val premiumExpired: Int? = null,
        @SerializedName("provider")val provider: String? = null,
        @SerializedName("provider_id")val providerId: String? = null,
        @SerializedName("token")val token: String? = null,
        @SerializedName("updated_at")val updatedAt: String? = null,
        @SerializedName("username")val username: String? = null
) {
    /**
     * Missing strings become empty, except language, which falls back to "en"; missing isPremium
     * and premiumExpired become -1, while id, share, rating, provider and image stay null. For
     * example, a response with only email set yields username "", language "en" and isPremium -1.
     * appleToken, appleUser, providerId and updatedAt are not carried over.
     */
    fun toUserProfile(isBanned: Boolean = false): UserProfile {
        val userProfile = UserProfile(
                id = id,
                token = token ?: "",
                username = username ?: "",
                email = email ?: "",
                isPremium = isPremium ?: -1,
                premiumExpired = premiumExpired ?: -1,
                share = share,
                rating = rating,
                language = language ?: "en",
                provider = provider,
                deviceId = deviceId ?: "",
                image = image,
                createdAt = createdAt ?: ""
        )
        // The banned state comes only from the argument, false by default, never from the
        // response.
        userProfile.isAccountBanned = isBanned
        return userProfile
    }
}
