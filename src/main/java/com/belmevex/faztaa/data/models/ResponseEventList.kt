/*
 * Holds one event record with nullable properties that all default to null, plus optional content
 * in "en" and "vi" variants.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class ResponseEventList(

    @field:c_2("content")
    val content: Content? = null,

    @field:c_2("created_at")
    val createdAt: String? = null,

    @field:c_2("end")
    val end: Long? = null,

    @field:c_2("id")
    val id: Int? = null,

    @field:c_2("start")
    val start: Long? = null,

    @field:c_2("status")
    val status: Int? = null,

    @field:c_2("updated_at")
    val updatedAt: String? = null
) {
    /**
     * Content and Data are inner classes, so each instance needs an enclosing outer instance to be
     * constructed.
     */
    inner class Content(

        @field:c_2("en")
        val en: Data? = null,

        @field:c_2("vi")
        val vi: Data? = null
    ) {
        inner class Data(

            @field:c_2("cate_id")
            val cateId: String? = null,

            @field:c_2("image")
            val image: String? = null,

            @field:c_2("title")
            val title: String? = null
        )
    }
}
