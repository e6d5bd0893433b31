/*
 * Holds a transcription and its probabilities, both nullable. fromJson passes the class and the
 * JSON string to n_2().b and casts the result to a nullable type.
 */
package com.belmevex.faztaa.data.models

import com.google.gson.n_2
import json.SerializedName

data class ResponseAudioToText(
    @SerializedName("probabilities") val probabilities: List<Double>? = listOf(),
    @SerializedName("transcription") val transcription: String? =  null
) {
        companion object {
            fun fromJson(json: String?): ResponseAudioToText? {
                return n_2().b(ResponseAudioToText::class.java, json) as ResponseAudioToText?
            }
        }

}
