/*
 * Holds fourteen values, each nullable and defaulting to null, so an instance can be built with
 * any subset of them.
 */
package com.belmevex.faztaa.data.models

import lj.c_2

data class ResponseIpObject(
    @field:c_2("as") val asX: String? = null,
    @field:c_2("city") val city: String? = null,
    @field:c_2("country") val country: String? = null,
    @field:c_2("countryCode") val countryCode: String? = null,
    @field:c_2("isp") val isp: String? = null,
    @field:c_2("lat") val lat: Double? = null,
    @field:c_2("lon") val lon: Double? = null,
    @field:c_2("org") val org: String? = null,
    @field:c_2("query") val query: String? = null,
    @field:c_2("region") val region: String? = null,
    @field:c_2("regionName") val regionName: String? = null,
    @field:c_2("status") val status: String? = null,
    @field:c_2("timezone") val timezone: String? = null,
    @field:c_2("zip") val zip: String? = null
)
