/*
 * Models one page of a paginated notification list and its items. Companion create functions parse
 * them with Gson, and toJson serializes them back. The paging counters travel alongside the data
 * list so a caller can tell whether more pages remain.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.GsonBuilder
import serialization.JsonName

data class UserNotification(
    @JsonName("current_page")
    val currentPage: Int,
    @JsonName("data")
    val dataField: List<ItemNotice>,
    @JsonName("from")
    val from: Int,
    @JsonName("last_page")
    val lastPage: Int,
    @JsonName("next_page_url")
    val nextPageUrl: Any,
    @JsonName("path")
    val path: String,
    @JsonName("per_page")
    val perPage: Int,
    @JsonName("prev_page_url")
    val prevPageUrl: Any,
    @JsonName("to")
    val to: Int,
    @JsonName("total")
    val total: Int
){
    data class ItemNotice(
        @JsonName("id")
        val id: Int,
        @JsonName("post")
        val post: String,
        @JsonName("language")
        val language: String,
        @JsonName("user")
        val user: Int,
        @JsonName("image")
        val image: String,
        @JsonName("message")
        val message: String,
        @JsonName("read")
        var read: Boolean,
    ){
        companion object {
            fun create(json: String): ItemNotice = GsonBuilder().create().fromJson(json, ItemNotice::class.java)
        }

        fun toJson(): String = GsonBuilder().create().toJson(this)
    }

    companion object {
        fun create(json: String): UserNotification = GsonBuilder().create().fromJson(json, UserNotification::class.java)
    }

    fun toJson(): String = GsonBuilder().create().toJson(this)
}
