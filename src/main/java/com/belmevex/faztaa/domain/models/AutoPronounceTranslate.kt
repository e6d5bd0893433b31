/*
 * Response holder whose four fields are all nullable, so any of them may be missing.
 */
package com.belmevex.faztaa.domain.models

data class AutoPronounceTranslate(
    val version: String?,
    val id: String?,
    val result: String?,
    val error: String?
)
