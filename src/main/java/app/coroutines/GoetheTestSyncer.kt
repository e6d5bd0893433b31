/*
 * Returns early without work when the test id, skill id or user profile id is null; otherwise asks
 * userStore to count the user's tests in range.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.ResponseGoetheTest
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel

suspend fun GoetheTestViewModel.syncGoetheTest(
    goetheTest: ResponseGoetheTest,
    skill: ResponseGoetheTest.Skill
) {
    val goetheTestId = goetheTest.id ?: return
    val skillId = skill.id ?: return
    // The flag defaults to true when the key has never been stored.
    if (session.sharedPreferences.getBoolean("syn_history_test_success", true)) {
        val userId = session.getUserProfile()?.id ?: return
        userStore.countGoetheTestsInRange(userId, goetheTestId, skillId)
    }
}
