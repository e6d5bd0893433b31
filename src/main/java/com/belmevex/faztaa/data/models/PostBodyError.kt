/*
 * Reports an error about one word: its text, id, content, type and type language.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class PostBodyError(
    @c_2("content") val content: String,
    @c_2("type") val type: String,
    @c_2("type_lang") val typeLange: String,
    @c_2("word") val word: String,
    @c_2("word_id") val word_id: Int
)
