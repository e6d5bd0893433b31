/*
 * Starts either an edit or a new post of the user's feedback on Dispatchers.IO in the given scope,
 * cancelling any earlier job held in feedbackJob. If the current profile already has an item in
 * feedbackList, its text changes locally first and FeedbackUpdater sends the edit; otherwise
 * FeedbackSubmit posts it.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun SearchViewModel.FeedbackUpdate(
    coroutineScope: CoroutineScope,
    comment: String
) {
    feedbackJob?.cancel()
    // edit the user's own feedback if there is one, else post a new one
    feedbackList.value?.firstOrNull {
        it.userId == userRepository.currentProfile()?.id
    }?.let { feedback ->
        feedbacks.update {
            it?.map { feedbackItem ->
                if (feedbackItem.commentId == feedback.commentId) {
                    // Only the content changes, and the copy is taken from the matched feedback.
                    feedback.copy(content = comment)
                } else {
                    feedbackItem
                }
            }
        }
        feedbackJob = coroutineScope.launch(Dispatchers.IO) {
            FeedbackUpdater(this@FeedbackUpdate, feedback, comment)
        }
    } ?: kotlin.run {
        feedbackJob = coroutineScope.launch(Dispatchers.IO) {
            FeedbackSubmit(comment)
        }
    }
}
