/*
 * Turns the Goethe test JSON into domain objects. Gson fills ResponseGoetheTest and its nested
 * Skill and history lists, then toGoetheTest builds a GoetheTest and maps each skill through
 * toSkillGoetheTest. Only id, levelId, name, purchase and skills go into the domain object. The
 * configStep, slug and time fields, and each skill's histories, stay on the response side only.
 */
package com.belmevex.faztaa.data.models

import app.ui.callbacks2.intOrZero
import com.belmevex.faztaa.domain.models.GoetheTest
import com.belmevex.faztaa.domain.models.StatusResultGoetheSkill
import com.google.gson.annotations.SerializedName

data class ResponseGoetheTest(
    @SerializedName("config_step")
    val configStep: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("level_id")
    val levelId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("purchase")
    val purchase: Int? = null,
    @SerializedName("skills")
    val skills: List<Skill>? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("time")
    val time: Int? = null
) {
    /**
     * Each skill is mapped with its default arguments, so every SkillGoetheTest starts with
     * finishProcess 0 and status IDLE; a null skills list stays null rather than becoming empty.
     */
    fun toGoetheTest(): GoetheTest {
        return GoetheTest(
            id = id,
            levelId = levelId,
            name = name,
            purchase = purchase,
            skills = skills?.map { it.toSkillGoetheTest() }
        )
    }

    /**
     * factor is the only non-null field. Every parameter has a default, so Kotlin emits a
     * no-argument constructor that Gson can use, and factor stays 1 when the JSON has no "factor"
     * key.
     */
    data class Skill(
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("intro")
        val intro: String? = null,
        @SerializedName("level_id")
        val levelId: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("purchase")
        val purchase: Int? = null,
        @SerializedName("score")
        val score: Int? = null,
        @SerializedName("time")
        val time: Long? = null,
        @SerializedName("factor")
        val factor: Float = 1f,
        @SerializedName("histories")
        val histories: List<ResponseHistoryGoetheTest>? = null
    ) {
        /**
         * Copies the server fields and adds the progress state the caller passes in. For example,
         * finishProcess = null gives 0f and finishProcess = 0.5f stays 0.5f. The number argument
         * goes through intOrZero before it is stored.
         */
        fun toSkillGoetheTest(
            number: Int? = null,
            finishProcess: Float? = null,
            statusDoing: StatusResultGoetheSkill = StatusResultGoetheSkill.IDLE
        ): GoetheTest.SkillGoetheTest {
            return GoetheTest.SkillGoetheTest(
                count = this.count,
                id = this.id,
                intro = this.intro,
                levelId = this.levelId,
                name = this.name,
                purchase = this.purchase,
                score = this.score,
                factor = this.factor,
                time = this.time,
                number = number.intOrZero(),
                finishProcess = finishProcess ?: 0f,
                statusDoing = statusDoing
            )
        }

        /**
         * One past attempt at a skill, as sent in the skill's "histories" array. Unlike the outer
         * classes this is a plain class, so it has no generated equals or copy.
         */
        class ResponseHistoryGoetheTest(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("exam_id")
            val examId: Int? = null,
            @SerializedName("process")
            val process: Int? = null,
            @SerializedName("score")
            val score: Float? = null,
            @SerializedName("skill_id")
            val skillId: Int? = null,
            @SerializedName("content")
            val content: String? = null,
            @SerializedName("time_test")
            val timeTest: Long? = null,
            @SerializedName("user_id")
            val userId: Int? = null,
            @SerializedName("created_at")
            val createdAt: String? = null,
            @SerializedName("updated_at")
            val updatedAt: String? = null
        )
    }
}
