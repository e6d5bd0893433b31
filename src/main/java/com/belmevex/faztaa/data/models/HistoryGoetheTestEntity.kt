/*
 * Holds one test-attempt record with its scores, timing and content.
 */
package com.belmevex.faztaa.data.models

import timeutils.getUtcNowSeconds

/**
 * createdAt is set by getUtcNowSeconds() at each construction unless passed, and copy() keeps the
 * existing value.
 */
data class HistoryGoetheTestEntity(
    val id: Int? = null,
    val userId: Int? = null,
    val examId: Int? = null,
    val skillId: Int? = null,
    val maximumScore: Int? = null,
    val score: Float? = null,
    val correct: Int = 0,
    val timeTest: Long? = null,
    val totalTimeTest: Long? = null,
    val createdAt: Long? = getUtcNowSeconds(),
    val content: String? = null,
    val process: Boolean = false,
    val status: Boolean = true
)
