/*
 * Records a finished test in two stages: a local history row is inserted first, then every answer
 * is turned into a JSON list and posted to the server with the session token. onSaved runs between
 * the two, so the caller is told before the upload finishes. The upload outcome is kept only as a
 * true or false preference flag.
 */
package app.coroutines

import app.ui.callbacks2.booleanOrFalse
import app.ui.callbacks2.getUtcNowSeconds
import app.ui.screens.ComposeLayoutHelper
import com.belmevex.faztaa.data.models.HistoryGoetheTestContent
import com.belmevex.faztaa.data.models.HistoryGoetheTestEntity
import com.belmevex.faztaa.data.models.PostBodyTestHistoryContent
import com.belmevex.faztaa.data.models.PostBodyTestSaveHistory
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.domain.models.SkillGoetheTestType
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.google.gson.Gson

class SaveGoetheTestHistoryContinuation(
	private val viewModel: GoetheTestViewModel,
	private val partId: Int,
	private val testNumber: Int,
	private val level: Int,
	private val score: Float,
	private val timeSpent: Int,
	private val startTime: Long,
	private val endTime: Long,
	private val title: String,
	private val contents: List<HistoryGoetheTestContent>,
	private val onSaved: () -> Unit,
) : suspend () -> Unit {
	override suspend fun invoke() {
		// The row id is passed as null, the user id is null when no profile is loaded, and the
		// current audio-playing state is stored with the row.
		viewModel.userStore.insertGoetheTest(
			HistoryGoetheTestEntity(
				null,
				viewModel.session.getUserProfile()?.id,
				partId,
				testNumber,
				level,
				score,
				timeSpent,
				startTime,
				endTime,
				getUtcNowSeconds(),
				title,
				viewModel.isAudioPlaying.value
			)
		)
		// Speaking answers are sent as an empty string, and other null answers also become empty;
		// skillTest must be set, or the !! throws.
		val contentItems = contents.map {
			PostBodyTestHistoryContent(
				id = it.questionId,
				key = it.key,
				answer = if (viewModel.skillTest!!.skillType == SkillGoetheTestType.SPEAKING) {
					""
				} else {
					it.answer ?: ""
				},
				result = it.result.booleanOrFalse(),
				point = it.point,
				type = it.type,
				content = it.process
			)
		}
		val historyContent = Gson().toJson(contentItems)
		val history = PostBodyTestSaveHistory(
			partId = partId,
			testNumber = testNumber,
			time = startTime,
			content = historyContent,
			score = score,
			timeSpent = timeSpent
		)
		onSaved()
		// A Loading result leaves the sync flag as it was.
		when (val result = viewModel.repository.saveTestHistory(viewModel.session.getToken(), history)) {
			is Resources.Success -> ComposeLayoutHelper.putBoolean(viewModel.session.preferences, "syn_history_test_success", true)
			is Resources.Error -> ComposeLayoutHelper.putBoolean(viewModel.session.preferences, "syn_history_test_success", false)
			is Resources.Loading -> null
		}
	}
}
