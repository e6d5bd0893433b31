/*
 * Models a grammar entry whose content string holds a JSON array of Contents items, which Gson
 * parses anew on each call.
 */
package com.belmevex.faztaa.domain.models

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import lj.a_2
import lj.c_2

data class Grammar(
    val id: Int? = null,
    val title: String? = null,
    val level: String? = null,
    val tag: String? = null,
    val key: String? = null,
    val related: String? = null,
    val content: String? = null,
){
    data class Contents(
        @a_2
        @c_2("text")
        val text: String = "",
        @a_2
        @c_2("arr_1")
        val arr1: List<String>? = null,
        @a_2
        @c_2("arr_2")
        val arr2: List<List<String>>? = null,
    ){
        /**
         * True when either array is non-null and non-empty; text is not considered.
         */
        fun isHaveSubDetail(): Boolean{
            return !arr1.isNullOrEmpty() || !arr2.isNullOrEmpty()
        }
    }

    // Parses the JSON content; malformed JSON yields null
    fun contentStrToContents(): List<Contents>?{
        if (content.isNullOrEmpty()) return null
        return try {
            // The anonymous TypeToken keeps the List<Contents> element type at runtime; only
            // JsonSyntaxException is caught, so other failures propagate.
            Gson().fromJson(content, object : TypeToken<List<Contents>>() {}.type)
        } catch (_ : JsonSyntaxException){
            return null
        }
    }

    fun contentStrToShortCombineText(): String{
        // Null contents give an empty string, and texts "a" and "b" join as "a, b".
        return (contentStrToContents()?.map { it.text } ?: emptyList()).joinToString()
    }
}
