/*
 * Three required strings, each tagged with its own @c_2 key, with no defaults.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class PostBodyRegister (
    @c_2("email")
    val email: String,

    @c_2("language")
    val language: String,

    @c_2("password")
    val password: String
)
