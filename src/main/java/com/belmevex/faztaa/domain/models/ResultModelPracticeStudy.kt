/*
 * Records one practiced word's result; isWrong starts true when numWrong exceeds zero but can be
 * reassigned later.
 */
package com.belmevex.faztaa.domain.models

import androidx.compose.ui.graphics.Color

data class ResultModelPracticeStudy(
    val wordId: Int = -1,
    val word: String? = null,
    val mean: String? = null,
    val phonetic: String? = null,
    val numWrong: Int = 0,
    val language: String = "",
    val color: Color? = null
){
    var isWrong: Boolean = numWrong > 0
}
