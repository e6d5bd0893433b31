/*
 * Loads the skill list of one Goethe test into the view model and marks each skill with the user's
 * latest saved result. A cache keyed by category and test is checked first. On a miss, the list is
 * fetched with the session token and saved to history. Each skill is then matched to its newest
 * stored attempt, whose JSON content gives the correct count, the point total and a pass or fail
 * status. The view model's loading and submitting flags are set at the start and again on success
 * or error.
 */
package app.coroutines

import app.notebook.GoetheRepositoryImpl
import app.notebook.HistoryRepositoryImpl
import app.ui.callbacks2.showToast
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.HistoryGoetheTestContent
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.domain.models.GoetheTest
import com.belmevex.faztaa.domain.models.StatusResultGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.u_2

class GoetheTestsLoader(
    private val viewModel: GoetheTestViewModel,
    private val categoryId: Int,
    private val testId: Int,
) {

    // GoetheTestViewModel.getGoeTests()
    suspend fun load() {
        viewModel.isLoading.value = true
        viewModel.isSubmitting.value = false

        // The key joins both ids, so category 3 and test 7 give "3#7". Only a non-empty cached
        // list ends the call early, so an empty entry is fetched again.
        val catalogKey = "$categoryId#$testId"
        viewModel.skillCache[catalogKey]?.let { cachedSkills ->
            if (cachedSkills.isNotEmpty()) {
                viewModel.isLoading.value = false
                return
            }
        }

        val token = viewModel.getSession().token
        when (val result = (viewModel.repository as GoetheRepositoryImpl).getGoetheList(token, testId)) {
            is Resources.Success -> {
                val responses = result.data
                viewModel.saveHistory(responses)

                val catalogSkills = responses.map { it.toGoetheTest() }

                // Tests and skills without an id are left out of the hydrated list
                val hydratedCatalog = catalogSkills.mapNotNull { catalogSkill ->
                    val catalogSkillId = catalogSkill.id ?: return@mapNotNull null
                    // Without a logged-in user every test returns null here, which leaves the
                    // hydrated list empty. The cache step below then stores the plain catalog
                    // instead.
                    val historyUserId = viewModel.getSession().userProfile?.id ?: return@mapNotNull null

                    // Skills without an id are dropped. A skill with no history entry, or whose
                    // entry fails to parse, is kept unchanged through the ?: skill fallback.
                    val skillsWithStatus = catalogSkill.skills.orEmpty().mapNotNull { skill ->
                        val skillId = skill.id ?: return@mapNotNull null
                        (viewModel.userStore as HistoryRepositoryImpl)
                            .getGoetheTests(historyUserId, catalogSkillId, skillId)
                            .maxByOrNull { it.createdAt ?: -1L }
                            ?.let { entry ->
                                try {
                                    // The newest entry wins, and a missing createdAt counts as -1,
                                    // so any dated entry beats it. Its content is parsed as a JSON
                                    // list of per-question results.
                                    val items = Gson().fromJson<List<HistoryGoetheTestContent>>(
                                        entry.content,
                                        object : TypeToken<List<HistoryGoetheTestContent>>() {}.type
                                    )
                                    val scores = items.map { it.point }
                                    val totalPoints = scores.sum()
                                    val totalCorrect = items.count { it.result }
                                    // A missing skill score counts as 1. A pass needs the point
                                    // total divided by the score to reach 0.6, so 30 points
                                    // against a score of 30 passes and 10 against 30 fails.
                                    val threshold = skill.score ?: 1
                                    val status = if ((totalPoints / threshold) >= 0.6)
                                        StatusResultGoetheSkill.PASSED
                                    else
                                        StatusResultGoetheSkill.FAILED

                                    skill.copy(
                                        correctCount = totalCorrect,
                                        averagePoints = totalPoints,
                                        status = status
                                    )
                                } catch (e: u_2) {
                                    // A parse failure yields null, which the ?: skill fallback
                                    // turns back into the original skill.
                                    null
                                }
                            } ?: skill
                    }

                    catalogSkill.copy(skills = skillsWithStatus)
                }

                // This uses the same key checked at the top, so the next load for this category
                // and test is served from the cache.
                viewModel.skillCache[catalogKey] =
                    if (viewModel.getSession().userProfile?.id == null) catalogSkills else hydratedCatalog

                viewModel.isLoading.value = false
                viewModel.isSubmitting.value = false
            }

            is Resources.Error -> {
                val context = viewModel.context
                context.showToast(context.getString(R.string.something_went_wrong))
                viewModel.isLoading.value = false
                // An error leaves isSubmitting true, unlike the success branch. Any other result
                // type changes neither flag, so isLoading stays true.
                viewModel.isSubmitting.value = true
            }

            else -> Unit
        }
    }
}
