/*
 * Holds one answer record as private constructor values read back only through explicit getter
 * methods; as a plain class rather than a data class, it gets no generated equals, hashCode,
 * toString or copy.
 */
package com.belmevex.faztaa.data.models

class PostBodyTestHistoryContent(
    private val question_id: Int? = null,
    private val key: Int? = null,
    private val answer: String? = null,
    private val result: Boolean? = null,
    private val point: Float? = null,
    private val type: Int? = null,
    private val process: Boolean = false
) {
    fun getQuestion_id() : Int? {
        return question_id
    }

    fun getKey() : Int? {
        return key
    }

    fun getAnswer() : String? {
        return answer
    }

    fun getResult() : Boolean? {
        return result
    }

    fun getPoint() : Float? {
        return point
    }

    fun getType() : Int? {
        return type
    }

    /**
     * process is the only non-nullable field and defaults to false, so this getter never returns
     * null.
     */
    fun getProcess() : Boolean {
        return process
    }
}
