/*
 * Deletes the current user's feedback for a query: it finds the feedback by user id, drops it from
 * the own-feedback list, then asks the repository to delete it.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.PostBodyFeedbackUpdateOrDelete
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.flow.update

internal suspend fun FeedbackDeleter(
    viewModel: SearchViewModel,
    query: String
) {
    val feedback = viewModel.getFeedbacks().value
        ?.firstOrNull { it.userId == viewModel.preferences.getUserProfile()?.id }

    // When no feedback matches, neither the local list nor the server is touched.
    feedback?.let {
        // The local list changes before the request and is never restored, so the item disappears
        // even if the delete fails.
        viewModel.getOwnFeedbacks().update { p ->
            p?.filter { it != feedback }
        }

        viewModel.feedbackRepository.updateOrDeleteFeedback(
            viewModel.preferences.getUserToken(),
            PostBodyFeedbackUpdateOrDelete(
                "delete",
                feedback.commentId,
                query
            )
        )
    }
}
