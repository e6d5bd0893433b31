/*
 * Describes a test and its per-skill entries, with every property defaulting to null except a
 * skill's factor (0f) and statusDoing (IDLE), so a partly filled object can still be built. Each
 * skill entry turns its own numeric levelId into a level label and its id and name into a skill
 * type, without reading the parent's fields.
 */
package com.belmevex.faztaa.domain.models

import lj.c_2

data class GoetheTest(
    @c_2("id")
    val id: Int? = null,

    @c_2("level_id")
    val levelId: Int? = null,

    @c_2("name")
    val name: String? = null,

    @c_2("purchase")
    val purchase: Int? = null,

    @c_2("skills")
    val skills: List<SkillGoetheTest>? = null,
) {
    data class SkillGoetheTest(
        @c_2("count")
        val count: Int? = null,

        @c_2("id")
        val id: Int? = null,

        @c_2("intro")
        val intro: String? = null,

        @c_2("level_id")
        val levelId: Int? = null,

        @c_2("name")
        val name: String? = null,

        @c_2("purchase")
        val purchase: Int? = null,

        @c_2("score")
        val score: Int? = null,

        @c_2("factor")
        val factor: Float = 0f,

        @c_2("time")
        val time: Long? = null,

        @c_2("time_test")
        val timeTest: Long? = null,

        @c_2("count_correct")
        val countCorrect: Int? = null,

        @c_2("my_score")
        val myScore: Float? = null,

        @c_2("status_result")
        val statusDoing: StatusResultGoetheSkill = StatusResultGoetheSkill.IDLE,

        @c_2("created_at")
        val createdAt: Long? = null,
    ) {
        /**
         * Maps 1 to 4 onto A1, A2, B1 and B2; any other value, including null, 0 or 6, falls
         * through to C1.
         */
        fun getLevelText(): String {
            return when (levelId) {
                1 -> {
                    "A1"
                }

                2 -> {
                    "A2"
                }

                3 -> {
                    "B1"
                }

                4 -> {
                    "B2"
                }

                else -> {
                    "C1"
                }
            }
        }

        /**
         * A null id yields LISTENING whatever the name is; otherwise the name must match one of
         * the three German strings exactly, case included, so id 5 with name "hören" or with a
         * null name gives SPEAKING.
         */
        fun getSkillType(): SkillGoetheTestType {
            return when (id) {
                null -> SkillGoetheTestType.LISTENING
                else -> {
                    when (name) {
                        "Hören" -> SkillGoetheTestType.LISTENING
                        "Lesen" -> SkillGoetheTestType.READING
                        "Schreiben" -> SkillGoetheTestType.WRITING
                        else -> SkillGoetheTestType.SPEAKING
                    }
                }
            }
        }
    }
}
