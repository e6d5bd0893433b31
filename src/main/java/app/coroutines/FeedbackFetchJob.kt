/*
 * Runs one feedback search for a given page and query through the view model's repository. It
 * clears the shared feedback state, then fills it with the mapped results when the search
 * succeeds.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.data.models.ResponseFeedback
import com.belmevex.faztaa.domain.models.toFeedback
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.flow.update

class FeedbackFetchJob(
    private val viewModel: SearchViewModel,
    private val page: Int,
    private val query: String,
) {
    suspend fun run() {

        // Observers see null while the request is pending, and the state stays null after a
        // failure or non-list data.
        viewModel.feedbackState.update { null }

        val resources = viewModel.feedbackRepository.searchFeedback(
            viewModel.preferenceHelper.languageCode(),
            page,
            viewModel.feedbackFilter(),
            query,
        )

        if (resources is Resources.Success) {
            val feedback = resources.data
            if (feedback is List<*>) {
                viewModel.feedbackState.update {
                    feedback
                        .filterIsInstance<ResponseFeedback>()
                        .map { it.toFeedback() }
                }
            }
        }
    }
}
