/*
 * Mutable forum category carrying a follow count and the follow state, which can be turned into a
 * post's category.
 */
package com.belmevex.faztaa.domain.models

data class CategoryForum(
    var id: Int = 0,
    var name: String = "",
    var slug: String = "",
    var follows: Int = 0,
    var language: String = "",
    var followed: Boolean = false
) {
    /**
     * Copies only name and slug into a new PostData.Category, so id, follows, language and
     * followed are not carried over.
     */
    fun getCategory(): PostData.Category {
        return PostData.Category().apply {
            name = this@CategoryForum.name
            slug = this@CategoryForum.slug
        }
    }
}
