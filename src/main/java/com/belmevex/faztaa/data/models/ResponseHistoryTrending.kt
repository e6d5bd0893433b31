/*
 * Holds four non-null strings; total is text, not a number.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class ResponseHistoryTrending(
    @field:c_2("type") val type: String,
    @field:c_2("content") val content: String,
    @field:c_2("language") val language: String,
    @field:c_2("total") val total: String
)
