/*
 * Holds one feedback entry on a word: like and dislike counts, meaning text, language, type and
 * the posting user, each tagged with its c_2 key.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

/**
 * Properties before liked have no default and must be passed, even as null, while liked and
 * disliked default to null.
 */
data class ResponseFeedback(
    @field:c_2("created_at")
    val createdAt: String?,
    @field:c_2("dislike")
    val dislike: Int?,
    @field:c_2("id")
    val id: Int?,
    @field:c_2("language")
    val language: String?,
    @field:c_2("like")
    val like: Int?,
    @field:c_2("mean")
    val mean: String?,
    @field:c_2("status")
    val status: Int?,
    @field:c_2("type")
    val type: String?,
    @field:c_2("updated_at")
    val updatedAt: String?,
    @field:c_2("user")
    val user: User?,
    @field:c_2("user_id")
    val userId: Int?,
    @field:c_2("word")
    val word: String?,
    @field:c_2("word_id")
    val wordId: Int?,

    @field:c_2("liked")
    val liked: Boolean? = null,
    @field:c_2("disliked")
    val disliked: Boolean? = null
) {
    /**
     * Nested, not inner, so it builds without a ResponseFeedback instance.
     */
    data class User(
        @field:c_2("id")
        val id: Int?,
        @field:c_2("image")
        val image: String?,
        @field:c_2("is_premium")
        val isPremium: Int?,
        @field:c_2("premium_expired")
        val premiumExpired: Int?,
        @field:c_2("username")
        val username: String?
    )
}
