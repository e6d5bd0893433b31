/*
 * Gson request body wrapping a list of strings under the key data.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.SerializedName

data class PostBodyAddSyncNotebookCategory(
    @SerializedName("data")
    val data: List<String>
)
