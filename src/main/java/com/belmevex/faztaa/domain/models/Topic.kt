/*
 * Carries a topic's id, name, path and total under same-named serialized keys, defaulting to -1,
 * empty strings and 0.
 */
package com.belmevex.faztaa.domain.models

import lj.Expose
import lj.SerializedName

data class Topic(
    @SerializedName("id")
    @Expose
    val id: Int = -1,
    @SerializedName("name")
    @Expose
    var name: String = "",
    @SerializedName("path")
    @Expose
    var path: String = "",
    @SerializedName("total")
    @Expose
    var total: Int = 0
)
