/*
 * Scores a submitted Goethe skill test, records one history entry per answered item, updates the
 * cached test history and hands the result to saveGoetheTestHistory. Each skill's score is split
 * evenly over its items, where a question with children counts once per non-null child, and the
 * share is scaled by the test factor. Each CORRECT answer adds one share to the points. The result
 * passes when the points reach half the skill score. The history list is serialized with Gson and
 * saved on the IO dispatcher, and isSubmitted stays true while the scoring runs.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.HistoryGoetheTestContent
import com.belmevex.faztaa.domain.models.GoetheQuestionAnswerStatus
import com.belmevex.faztaa.domain.models.StatusResultGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitGoetheTestJob(model: GoetheTestViewModel, onFinished: () -> Unit) {
    model.isSubmitted.value = true


    var correct = 0
    var point = 0f
    val historyList = ArrayList<HistoryGoetheTestContent>()
    // The flag is reset here and set to true as soon as any scored item has a status other than
    // IDLE.
    model.isAudioPlaying.value = false

    // A null skillTest gives a score of zero and is handled by the null check below.
    val score = model.skillTest?.score.orZero()


    val skillsSlice = model.skillsState.value
    // With no skills or no skillTest, the counters stay at zero and the history list stays empty.
    // If the score is also zero, 0/0 is NaN and the pass check below is false.
    if (skillsSlice.isNullOrEmpty() || model.skillTest == null) {
        correct = 0
        point = 0f
    } else {
        model.skillsState.value!!.forEach { skill ->
            val skillScore = skill.score.orZero()
            // Worked example: a skill score of 10 over one plain question and one question with
            // three non-null children gives 4 units, so each unit is worth 2.5. With a factor of
            // 2, avgEachQuestion is 5.
            val questions = skill.questions ?: emptyList()
            // A question with children counts once per child
            val pointQuestion = skillScore.toFloat() / questions.map { if (it.children.isEmpty()) 1 else it.children.filterNotNull().size }.sum()
            val avgEachQuestion = pointQuestion * model.skillTest!!.factor
            skill.questions?.forEach { duplicateQuestion ->
                val existingQuestion = model.questionsState.value.firstOrNull { it.id == duplicateQuestion.id }
                // Only questions also found by id in questionsState are scored. Any others add
                // nothing to the points or the history.
                if (existingQuestion != null) {
                    // Each non-null child gets its own history entry built from the child's
                    // fields. The child's isCanMark forces its process value to true.
                    if (existingQuestion.children.isNotEmpty()) {
                        existingQuestion.children.forEach {
                            it?.let {
                                it.statusMyAnswer.let { status ->
                                    if (status != GoetheQuestionAnswerStatus.IDLE) model.isAudioPlaying.value = true
                                    if (status == GoetheQuestionAnswerStatus.CORRECT) {
                                        correct++
                                        point += avgEachQuestion
                                    }
                                    historyList.add(
                                        HistoryGoetheTestContent(
                                            it.id ?: -1,
                                            it.order ?: -1,
                                            it.myAnswer,
                                            status == GoetheQuestionAnswerStatus.CORRECT,
                                            if (status == GoetheQuestionAnswerStatus.CORRECT) avgEachQuestion else 0f,
                                            it.type ?: -1,
                                            if (it.isCanMark) true else it.process
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // For a plain question the answer data comes from the questionsState copy,
                        // but isCanMark is read from the skill's copy. Missing ids, orders and
                        // types are stored as -1.
                        existingQuestion.statusMyAnswer.let { status ->
                            if (status != GoetheQuestionAnswerStatus.IDLE) model.isAudioPlaying.value = true
                            if (status == GoetheQuestionAnswerStatus.CORRECT) {
                                correct++
                                point += avgEachQuestion
                            }
                            historyList.add(
                                HistoryGoetheTestContent(
                                    existingQuestion.id ?: -1,
                                    existingQuestion.order ?: -1,
                                    existingQuestion.myAnswer,
                                    status == GoetheQuestionAnswerStatus.CORRECT,
                                    if (status == GoetheQuestionAnswerStatus.CORRECT) avgEachQuestion else 0f,
                                    existingQuestion.type ?: -1,
                                    if (duplicateQuestion.isCanMark) true else existingQuestion.process
                                )
                            )
                        }
                    }
                }
            }
        }
    }
    // For example, 12.5 points against a score of 25 gives exactly 0.5, which passes.
    val isPassed = (point.toDouble() / score) >= 0.5

    if (model.goetheTest?.levelId != null) {
        // The key has the form "userId#levelId", and the user id becomes -1 when there is no
        // profile.
        val cacheKey = "${model.getSession().getUserProfile()?.id ?: -1}#${model.goetheTest?.levelId}"
        model.historyCache[cacheKey]
            ?.firstOrNull { it.id == model.goetheTest!!.id }
            ?.skills
            ?.firstOrNull { it.id == model.skillTest?.id }
            ?.let { updateSkill ->
                val statusResult = if (isPassed) StatusResultGoetheSkill.PASSED else StatusResultGoetheSkill.FAILED
                // skillTest is replaced by the cached skill with the new counts, points, status
                // and timestamp. Its time is the cached time in minutes minus
                // model.elapsedTime.j().
                model.skillTest = updateSkill.copy(time = updateSkill.time.minutesOf() - model.elapsedTime.j(),
                    correct = correct, points = point, status = statusResult,
                    timestamp = getUtcNowSeconds())

                // A new list replaces the map entry, and in it only the matching skill of the
                // matching test is swapped for the updated skillTest.
                model.historyCache[cacheKey] =
                    ArrayList(model.historyCache[cacheKey]!!.map {
                        if (it.id == model.goetheTest!!.id) {
                            it.copy(skills = it.skills?.map { skill ->
                                if (skill.id == model.skillTest!!.id) {
                                    model.skillTest!!
                                } else skill
                            })
                        } else it
                    })
            }
    }

    model.isSubmitted.value = false

    // Saving happens only when both the test id and the skill id are non-null. Otherwise
    // onFinished is never passed on.
    model.goetheTest?.id?.takeIf { model.skillTest?.id != null }?.let {
        val skillId = model.skillTest!!.id!!
        val timeMinute = model.skillTest!!.time.minutesOf() - model.elapsedTime.j()
        // This score is re-read from skillTest, which may have been replaced by the cache update
        // above.
        val score = model.skillTest!!.score.orZero()
        // This sum equals point, because both add the same shares in the same order.
        val sumPoint = historyList.map { h -> h.point }.sum()
        val jsonHistoryList = Gson().toJson(historyList)

        withContext(Dispatchers.IO) {
            saveGoetheTestHistory(
                model,
                it,
                skillId,
                score,
                sumPoint,
                correct,
                timeMinute,
                model.skillTest?.time.minutesOf(),
                jsonHistoryList,
                historyList,
                onFinished
            )
        }
    }
}
