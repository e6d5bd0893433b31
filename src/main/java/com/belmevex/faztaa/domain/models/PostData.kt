/*
 * Holds one page of posts with its paging bounds and path, plus the nested category, author and
 * post shapes each post is built from; an author can also be turned into a ContentValues row keyed
 * by its id.
 */
package com.belmevex.faztaa.domain.models

import android.content.ContentValues
import com.google.gson.Gson
import lj.JsonName

class PostData {
    var total = 0
        /**
         * Anyone can read it, but only code inside this class can assign it.
         */
        private set
    /**
     * -1 marks that no page number has been assigned yet.
     */
    var current_page = -1
    var isLastPage = false
    var from = 0
    var to = 0
    var data: List<Post> = ArrayList()
    var path = ""

    class Author {
        @JsonName("id")
        var id = -1

        @JsonName("username")
        var username = ""

        @JsonName("image")
        var image: String? = ""

        @JsonName("point")
        var point = 0

        @JsonName("is_premium")
        var premium = 0

        @JsonName("premium_expired")
        var premiumExpired: Long = 0

        fun toContentValues(): ContentValues {
            val values = ContentValues()
            values.put("id", id)
            // The data column holds the whole author as Gson JSON, while id is also kept as its
            // own column.
            values.put("data", Gson().toJson(this))
            return values
        }
    }

    class Category {
        var name = ""
        var slug = ""
        var followed = false
    }

    data class Post(
        var id: Int = -1,
        var category: Category = Category(),
        var author: Author = Author(),
        var slug: String = "",
        var title: String = "",
        var body: String = "",
        var language: String = "",
        var follows: Int = 0,
        var followed: Boolean = false,
        var comment_count: Int = 0,
        var votes: Int = 0,
        var voted: Boolean = false,
        var created_at: Int = 0
    )
}
