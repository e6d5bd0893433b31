/*
 * Carries one rating and feedback text about a word; every field is required and non-null.
 */
package com.belmevex.faztaa.data.models

data class FeedbackData(
    val word: String,
    val word_id: Int,
    val feedback: String,
    val rating: Int,
    val language: String
)
