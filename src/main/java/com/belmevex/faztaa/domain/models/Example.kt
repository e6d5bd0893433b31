/*
 * Plain mutable holder for an example entry; id defaults to -1.
 */
package com.belmevex.faztaa.domain.models

data class Example(
    var id: Int = -1,
    var example: String? = null,
    var mean: String? = null,
    var p: String? = null
)
