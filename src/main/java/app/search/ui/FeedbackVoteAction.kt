/*
 * Sends one vote for the captured feedback's comment through the search view model: mode 0 sends a
 * down-vote, and any other mode sends an up-vote, with exactly one of the two flags set.
 */
package app.search.ui

import com.belmevex.faztaa.domain.models.Feedback
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

class FeedbackVoteAction(
    val viewModel: SearchViewModel,
    val feedback: Feedback,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                viewModel.voteFeedback(
                    commentId = feedback.commentId,
                    isUpVote = false,
                    isDownVote = true
                )
            }

            else -> {
                viewModel.voteFeedback(
                    commentId = feedback.commentId,
                    isUpVote = true,
                    isDownVote = false
                )
            }
        }
    }
}
