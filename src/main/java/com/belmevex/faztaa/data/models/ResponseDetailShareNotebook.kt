/*
 * Pairs a shared category with its notebook list; either may be null, as may each entry.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.SerializedName

data class ResponseDetailShareNotebook(
    @SerializedName("category")
    val category: ResponseShareCategory? = null,
    @SerializedName("notebooks")
    val notebooks: List<ResponseNotebook?>? = null,
)
