/*
 * Pairs an id with a data string. When built with no arguments, the id defaults to "-1".
 */
package com.belmevex.faztaa.domain.models

data class BasicData(
    val id: String = "-1",
    val data: String = ""
)
