/*
 * Carries language and name, plus an email that defaults to null.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class PostBodyEditProfile(
    @c_2("language") val language : String,
    @c_2("name") val name : String,
    @c_2("email") val email : String? = null
)
