/*
 * Unlike the Apple payload, every field here is a non-null String with no default, so all five
 * must be supplied when constructing it.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class PostBodyLoginSocial (
    @c_2("access_token")
    val accessToken: String,

    @c_2("device_id")
    val deviceId: String,

    @c_2("id_token")
    val idToken: String,

    @c_2("language")
    val language: String,

    @c_2("provider")
    val provider: String
)
