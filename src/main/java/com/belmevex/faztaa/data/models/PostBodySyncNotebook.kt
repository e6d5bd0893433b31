/*
 * Wraps a list of string-keyed maps whose values are untyped Any, under the data key.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class PostBodySyncNotebook (
    @c_2("data")
    val data: List<Map<String, Any>>
)
