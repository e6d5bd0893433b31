/*
 * Both fields are nullable and default to null, so either may be omitted.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class PostBodyReportTest (
    @c_2("question_id")
    val questionId: Int? = null,

    @c_2("content")
    val content: String? = null
)
