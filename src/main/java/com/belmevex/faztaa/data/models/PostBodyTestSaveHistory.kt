/*
 * Holds a test summary as private constructor values exposed through getters; every field is
 * non-null and defaults to zero or an empty string, so a no-argument instance is all zeros.
 */
package com.belmevex.faztaa.data.models

class PostBodyTestSaveHistory(
    private val examId: Int = 0,
    private val skillId: Int = 0,
    private val timeTest: Long = 0,
    private val content: String = "",
    private val score: Float = 0F,
    private val correct: Int = 0
) {
    fun getExamId() : Int {
        return examId
    }

    fun getSkillId() : Int {
        return skillId
    }

    /**
     * timeTest is the only Long field, defaulting to 0.
     */
    fun getTimeTest() : Long {
        return timeTest
    }

    fun getContent() : String {
        return content
    }

    fun getScore() : Float {
        return score
    }

    fun getCorrect() : Int {
        return correct
    }
}
