/*
 * Sends an "update" request for the feedback's comment id with the new rate, using the stored user
 * token; the result is ignored and no local state changes.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.PostBodyFeedbackUpdateOrDelete
import com.belmevex.faztaa.domain.models.Feedback
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

internal suspend fun FeedbackUpdater(
    viewModel: SearchViewModel,
    feedback: Feedback,
    rate: String
) {
    viewModel.feedbackRepository
        .updateOrDeleteFeedback(
            viewModel.preferences.getUserToken(),
            PostBodyFeedbackUpdateOrDelete(
                "update",
                feedback.commentId,
                rate
            )
        )
}
