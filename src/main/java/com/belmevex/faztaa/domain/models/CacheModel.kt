/*
 * Pairs a key string with a value string, and each field is annotated with c_2 using its own name.
 */
package com.belmevex.faztaa.domain.models

import lj.c_2

data class CacheModel(
    @c_2("key") val key: String,
    @c_2("value") val value: String,
)
