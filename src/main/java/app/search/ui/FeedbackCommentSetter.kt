/*
 * Click action that copies a feedback's comment into the comment text state and then makes the
 * comment visible.
 */
package app.search.ui

import androidx.compose.runtime.MutableState
import com.belmevex.faztaa.domain.models.Feedback

class FeedbackCommentSetter(
    private val feedback: Feedback,
    private val commentVisible: MutableState<Boolean>,
    private val commentText: MutableState<String>
)  : Function0<Unit> {
    override fun invoke() {
        // The text is written before the visibility flag, so the comment already holds this
        // feedback's text when it is shown.
        feedback.comment.let { comment ->
            commentText.value = comment
            commentVisible.value = true
        }
    }
}
