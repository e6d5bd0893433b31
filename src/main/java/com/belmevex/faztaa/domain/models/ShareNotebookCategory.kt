/*
 * Builds a shared notebook category from an API response, filling every missing field with a
 * default. The author gets a fixed fallback name, numbers default to 0 and text defaults to an
 * empty string, so the result has no nulls except where noted.
 */
package com.belmevex.faztaa.domain.models

import clock.nowEpochSeconds
import com.belmevex.faztaa.data.models.ResponseShareCategory

data class ShareNotebookCategory(
    val id: Int,
    val name: String,
    val author: String,
    val imageAuthor: String,
    val isPublic: Boolean,
    val isVip: Boolean,
    val password: String? = null,
    val total: Int,
    var liked: Boolean
){
    companion object {
        fun fromResponseShareNotebookCategory(
            responseShareCategory: ResponseShareCategory
        ) : ShareNotebookCategory {
            return ShareNotebookCategory(
                id = (responseShareCategory.id ?: 0),
                name = (responseShareCategory.name ?: ""),
                author = (responseShareCategory.author?.username ?: "Faztaa"),
                imageAuthor = (responseShareCategory.author?.image ?: ""),
                isPublic = (responseShareCategory.public == 1),
                isVip = (responseShareCategory.author?.premium == 1) || ((responseShareCategory.author?.premiumExpired ?: 0L) >= (nowEpochSeconds())),
                password = (responseShareCategory.password ?: ""),
                total = (responseShareCategory.total ?: 0),
                liked = responseShareCategory.voted
            )
        }
    }
}
