/*
 * An immutable record of an example with its meaning, language and pronunciation, where every
 * field has a default.
 */
package com.belmevex.faztaa.domain.models

data class PracticalExample(
    val example: String = "",
    val mean: String = "",
    val language: String = "",
    val pronounce: String = "",
    val _id: String = "",
    val id: Int = -1
)
