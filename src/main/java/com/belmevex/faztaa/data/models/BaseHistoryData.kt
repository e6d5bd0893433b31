/*
 * Records a word and its meaning as a history entry for Gson, passing id and type up to BaseEntry.
 */
package com.belmevex.faztaa.data.models

import clock.nowEpochSeconds
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * additionData stays a raw string; date defaults to current epoch seconds and serializes under the
 * key "date".
 */
data class BaseHistoryData(
    @Expose @SerializedName("id") override val id: Int?,
    @Expose @SerializedName("data_id") val dataId: Int?,
    @Expose @SerializedName("word") val word: String?,
    @Expose @SerializedName("mean") val mean: String?,
    @Expose @SerializedName("addition_data") val additionData: String? = null,
    @Expose val date: Long = nowEpochSeconds(),
    @Expose @SerializedName("type") override val type: CategoryType
) : BaseEntry(
    id = id,
    type = type
)
