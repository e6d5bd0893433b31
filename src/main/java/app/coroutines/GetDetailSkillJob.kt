/*
 * Loads the skill list for one test and level into the view model, either from historyCache keyed
 * by test and level or from the Goethe repository, which then fills that cache. Both paths publish
 * the skills to skillsState and call refreshQuestions. When reloadResult is set, both also fetch
 * the history of the current skillTest on the IO dispatcher, pick the entry whose createdAt
 * matches, and replay its saved answers as a result view. isFinished is raised on entry and
 * lowered before the callback runs on Main. A repository error shows a toast instead of calling
 * back.
 */
package app.coroutines

import app.events.AnalyticsTracker
import app.coroutines.SkillType
import app.notebook.GoetheRepositoryImpl
import app.state.AdEvent
import com.belmevex.faztaa.data.models.HistoryGoetheTestContent
import com.belmevex.faztaa.data.models.HistoryGoetheTestEntity
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the skills of a Goethe test level, from the in-memory cache or the repository.
 * When [reloadResult] is set, the history entry created at [createdAt] is read back and
 * its result is applied to the current skill test. On completion the callback runs on
 * the Main dispatcher.
 */
internal class GetDetailSkillJob(
    private val viewModel: GoetheTestViewModel,
    private val levelId: Int?,
    private val testId: Int?,
    private val reloadResult: Boolean,
    private val createdAt: Long?,
    private val callback: () -> Unit,
) {
    /**
     * Needs both levelId and testId; if either is null nothing else runs and isFinished stays
     * true.
     */
    suspend operator fun invoke() {
        viewModel.isFinished.value = true
        if (levelId != null && testId != null) {
            val session = viewModel.getSession().getToken()

            // An empty session token posts LOGIN_TO_USE_FEATURE, clears isFinished and returns
            // without running the callback.
            if (session.isEmpty()) {
                AnalyticsTracker.getDefault().post(AdEvent.LOGIN_TO_USE_FEATURE)
                viewModel.isFinished.value = false
                return
            } else {
                // The key joins test and level, so testId 3 and levelId 7 give "3#7", one cache
                // entry per pair.
                val cacheKey = "$testId#$levelId"
                // Cache hit path: reuse the in-memory skill rows.
                val cached = viewModel.historyCache[cacheKey]
                // A null or empty cached list falls through to the repository, so an empty list is
                // never served from the cache.
                if (!cached.isNullOrEmpty()) {
                    viewModel.skillsState.value =
                        cached.map { it.toDetailGoetheSkill(viewModel.getSession().getLanguage()) }

                    // refreshQuestions runs only after skillsState holds the new skills.
                    viewModel.refreshQuestions()

                    if (reloadResult) {
                        try {
                            // The !! on skillTest and its id throws NullPointerException when
                            // either is null; the catch below swallows it, so the reload is
                            // skipped but isFinished is still cleared and the callback still runs.
                            val currentSkillId = viewModel.skillTest!!.id!!
                            val historyList: List<HistoryGoetheTestEntity> =
                                withContext(Dispatchers.IO) {
                                    // The history lookup for this test and skill runs on the IO
                                    // dispatcher, and execution resumes on the caller's dispatcher
                                    // with the list.
                                    GoetheTestFetch(
                                        viewModel = viewModel,
                                        testId = testId,
                                        skillId = currentSkillId,
                                    )
                                }

                            // Only the first entry whose createdAt equals the requested value is
                            // used; with no match, skillTest, answers and status stay as they
                            // were.
                            historyList.filter { it.createdAt == createdAt }.firstOrNull()
                                ?.let {
                                    val listType =
                                        object : TypeToken<List<HistoryGoetheTestContent>>() {}.type
                                    val contents: List<HistoryGoetheTestContent> =
                                        Gson().fromJson(it.content, listType)
                                    // Score is the sum of every saved point and totalPassCorrect
                                    // the count of true results, so points 2, 3, 0 with results
                                    // true, true, false give point 5 and totalPassCorrect 2.
                                    viewModel.skillTest =
                                        viewModel.skillTest!!.copy(
                                            point = contents.map { p -> p.point }.sum(),
                                            totalPassCorrect = contents.map { p -> p.result }.count { p -> p },
                                            averageTimeTest = it.timeTest,
                                            totalTimeTest = it.totalTimeTest,
                                        )
                                    // A history saved while still in progress also raises
                                    // isInProcess.
                                    if (it.process) {
                                        viewModel.isInProcess.value = true
                                    }
                                    viewModel.applyAnswers(contents, it.process)
                                    // The status switches to RESULT only after skillTest and the
                                    // answers have been updated.
                                    viewModel.statusState.value = SkillType.RESULT
                                }
                        } catch (_: JsonSyntaxException) {
                            // Unreadable history is ignored.
                        } catch (_: NullPointerException) {
                            // Incomplete history is ignored.
                        }
                    }
                    // isFinished is cleared before the callback, which is run on the Main
                    // dispatcher.
                    viewModel.isFinished.value = false
                    withContext(Dispatchers.Main) { callback.invoke() }
                } else {
                    // Cache miss: the repository must be a GoetheRepositoryImpl, or the cast
                    // throws ClassCastException.
                    val result =
                        (viewModel.repository as GoetheRepositoryImpl)
                            .getGoetheSkills(session, testId, levelId)
                    if (result is Resources.Success) {
                        // Only a successful result is cached, so a failed load is tried again on
                        // the next call.
                        viewModel.historyCache[cacheKey] = result.data
                        viewModel.skillsState.value =
                            result.data.map { it.toDetailGoetheSkill(viewModel.getSession().getLanguage()) }

                        viewModel.refreshQuestions()

                        if (reloadResult) {
                            try {
                                val currentSkillId = viewModel.skillTest!!.id!!
                                val historyList: List<HistoryGoetheTestEntity> =
                                    withContext(Dispatchers.IO) {
                                        GoetheTestFetch(
                                            viewModel = viewModel,
                                            testId = testId,
                                            skillId = currentSkillId,
                                        )
                                    }
                                // Same matching rule as the cached path: the first entry with an
                                // equal createdAt, or nothing.
                                val matchedItem = historyList.firstOrNull { it.createdAt == createdAt }

                                if (matchedItem != null) {
                                    val jsonContent = matchedItem.content
                                    var matchedContents: List<HistoryGoetheTestContent>? = null

                                    // Null or empty content, and JSON that fails to parse, leave
                                    // matchedContents null, so the entry is skipped rather than
                                    // ending the reload with an exception.
                                    if (!jsonContent.isNullOrEmpty()) {
                                        try {
                                            val listType =
                                                object : TypeToken<List<HistoryGoetheTestContent>>() {}.type
                                            matchedContents = Gson().fromJson(jsonContent, listType)
                                        } catch (e: JsonSyntaxException) {
                                            matchedContents = null
                                        }
                                    }

                                    // A null or empty list leaves skillTest, answers and status
                                    // untouched; otherwise scoring matches the cached path, with
                                    // the sum of points and the count of true results.
                                    if (!matchedContents.isNullOrEmpty()) {
                                        val totalScore = matchedContents.map { p -> p.point }.sum()
                                        val correctCount = matchedContents.map { p -> p.result }.count { p -> p }
                                        val correctQuestionsCount = correctCount

                                        viewModel.skillTest =
                                            viewModel.skillTest!!.copy(
                                                point = totalScore,
                                                totalPassCorrect = correctQuestionsCount,
                                                averageTimeTest = matchedItem.timeTest,
                                                totalTimeTest = matchedItem.totalTimeTest,
                                            )
                                        viewModel.applyAnswers(
                                            histories = matchedContents,
                                            process = matchedItem.process,
                                        )
                                        // An in-progress history also raises isInProcess.
                                        if (matchedItem.process) {
                                            viewModel.isInProcess.value = true
                                        }

                                        viewModel.statusState.value = SkillType.RESULT
                                    }
                                }
                            } catch (_: JsonSyntaxException) {
                                // Unreadable history is ignored.
                            } catch (_: NullPointerException) {
                                // Incomplete history is ignored.
                            }
                        }
                        // As on the cached path, isFinished is cleared first and the callback then
                        // runs on Main.
                        viewModel.isFinished.value = false
                        withContext(Dispatchers.Main) { callback.invoke() }
                    } else if (result is Resources.Error) {
                        // On error isFinished is cleared and the message is shown as a short toast
                        // on Main, and the callback is not invoked.
                        viewModel.isFinished.value = false
                        withContext(Dispatchers.Main) {
                            android.widget.Toast.makeText(
                                viewModel.context,
                                result.message,
                                android.widget.Toast.LENGTH_SHORT,
                            ).show()
                        }
                    }
                }
            }
        }
    }
}
