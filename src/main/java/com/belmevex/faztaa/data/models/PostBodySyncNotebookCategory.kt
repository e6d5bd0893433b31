/*
 * Wraps a non-null list of Int values under the data key; the list may be empty.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class PostBodySyncNotebookCategory (
    @c_2("data")
    val data: List<Int>
)
