/*
 * Holds one user comment with its like and dislike counts and flags for whether it is liked or
 * disliked.
 */
package com.belmevex.faztaa.domain.models

data class Feedback(
    var userId: Int? = null,
    var commentId: Int? = null,
    var image: String = "",
    val userName: String = "",
    val countLike: Int = 0,
    val countDislike: Int = 0,
    val isLiked: Boolean = false,
    val isDisliked: Boolean = false,
    val isPremium: Boolean = false,
    val comment: String = "",
    val word: String = ""
) {
    /**
     * True only when the comment is neither liked nor disliked.
     */
    fun isNotReaction(): Boolean = !isLiked && !isDisliked
}
