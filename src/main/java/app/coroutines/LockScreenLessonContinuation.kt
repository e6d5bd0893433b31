/*
 * Loads the entries of one lesson for the lock-screen view model through the repository's
 * local-category query.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.Entry
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel

class LockScreenLessonContinuation(
	private val viewModel: LearnViaLockScreenViewModel,
	private val lessonId: Int,
) {
	suspend fun run(): List<Entry> = viewModel.repository.getEntriesByLocalCategory(lessonId)
}
