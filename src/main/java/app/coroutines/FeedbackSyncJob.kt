/*
 * When the user is logged in, loads their feedback list and replaces feedbackState with the mapped
 * items; an Error result leaves the state unchanged.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.data.models.ResponseFeedback
import com.belmevex.faztaa.domain.models.toFeedback
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.flow.update

// Feedback
internal suspend fun feedbackSyncJob(viewModel: SearchViewModel) {
    if (!viewModel.isLoggedIn()) {
        return
    }

    when (val result = viewModel.feedbackRepository.getFeedbackList(viewModel.preferenceHelper.getToken())) {
        is Resources.Success -> {
            if (result.data is List<*>) {
                viewModel.feedbackState.update {
                    // Entries that are not ResponseFeedback are dropped instead of failing a cast.
                    result.data.filterIsInstance<ResponseFeedback>().map { item ->
                        item.toFeedback()
                    }
                }
            }
        }
        is Resources.Error -> {

        }
    }
}
