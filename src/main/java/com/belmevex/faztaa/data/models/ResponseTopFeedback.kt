/*
 * Holds three lists of ResponseFeedback read from the day, week and month JSON fields, each empty
 * when absent.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.SerializedName

data class ResponseTopFeedback(
        @SerializedName("day") val days: List<ResponseFeedback> = listOf(),
        @SerializedName("week") val weeks: List<ResponseFeedback> = listOf(),
        @SerializedName("month") val months: List<ResponseFeedback> = listOf()
)
