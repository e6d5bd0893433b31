/*
 * Stores one question's recorded answer; questionId is tagged with SerializedKey naming
 * question_id, and only answer is nullable.
 */
package com.belmevex.faztaa.data.models

import serialization.SerializedKey

data class HistoryGoetheTestContent(
    @SerializedKey("question_id")
    val questionId: Int,
    val key: Int,
    val answer: String?,
    val result: Boolean,
    val point: Float,
    val type: Int,
    val process: Boolean
)
