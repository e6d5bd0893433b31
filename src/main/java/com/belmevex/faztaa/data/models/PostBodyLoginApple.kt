/*
 * Holds the optional fields of an Apple login payload as nullable strings, each defaulting to null
 * and tagged with the key given in its @c_2 annotation.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class PostBodyLoginApple (
    @c_2("apple_user")
    val appleUser: String? = null,

    @c_2("device_id")
    val deviceId: String? = null,

    @c_2("email")
    val email: String? = null,

    @c_2("language")
    val language: String? = null,

    @c_2("name")
    val name: String? = null,

    @c_2("token")
    val token: String? = null
)
