/*
 * Pairs a word with its phonetic spelling, both required non-null strings.
 */
package com.belmevex.faztaa.data.models

data class BaseWord(
    val word: String,
    val phonetic: String
)
