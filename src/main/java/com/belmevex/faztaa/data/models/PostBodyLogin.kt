/*
 * Login body of device id, email and password, all non-null Strings.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class PostBodyLogin(
    @c_2("device_id") val deviceId: String,
    @c_2("email") val email: String,
    @c_2("password") val password: String
)
