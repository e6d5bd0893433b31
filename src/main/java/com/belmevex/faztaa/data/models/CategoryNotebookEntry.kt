/*
 * References a notebook item by string id and CategoryType, handing both to BaseEntry and Gson.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryNotebookEntry(
    @Expose @SerializedName("id") override val id: String?,
    @Expose @SerializedName("type") override val type: CategoryType
) : BaseEntry(
    id = id,
    type = type
)
