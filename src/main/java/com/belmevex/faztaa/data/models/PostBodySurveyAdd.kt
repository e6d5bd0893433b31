/*
 * Pairs a required content string with a required name, each carrying a @c_2 key.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class PostBodySurveyAdd (
    @c_2("content")
    val content: String,

    @c_2("name")
    val name: String
)
