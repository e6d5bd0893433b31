/*
 * Feedback for one word, with every field nullable, plus a completeness check.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class PostBodyFeedbackAdd(
    @c_2("language") val language: String?,
    @c_2("mean") val mean: String?,
    @c_2("type") val type: String?,
    @c_2("word") val word: String?,
    @c_2("word_id") val wordId: Int?
){
    fun isDataSafe() : Boolean {
        // Any null among the five fields makes the result false.
        return if(word == null || type == null || mean == null || language == null || wordId == null) {
            false
        }
        else{
            true
        }
    }
}
