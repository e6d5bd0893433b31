/*
 * Handles a tap on a feedback reaction. Login is checked on every tap. A logged-out user gets an
 * alert dialog whose callback calls onLogin, and no reaction is sent. A logged-in user's tap calls
 * reactToFeedback with the feedback's commentId. Variant 0 sends the flag pair false, true and
 * every other variant sends true, false.
 */
package app.search.ui

import android.content.Context
import app.util.showAlertDialog
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Feedback
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

private class FeedbackAction(
    val variant: Int,
    val searchViewModel: SearchViewModel,
    val context: Context,
    val feedback: Feedback,
    val onLogin: () -> Unit
) : () -> Unit {

    override operator fun invoke() {
        // Only 0 is singled out, so 1, 2 or a negative variant all take the second branch.
        when (variant) {
            0 -> {
                if (!searchViewModel.isLoggedIn()) {
                    val title = context.getString(R.string.login_to_sync_note)
                    // While the user is logged out nothing reaches the view model. The trailing
                    // callback passed to the dialog hands control to onLogin.
                    showAlertDialog(
                        context,
                        title,
                        context.getString(R.string.login_to_contribute),
                        context.getString(R.string.ok),
                        null,
                        null,
                        { onLogin() }
                    )
                } else {
                    // The flag pair here is false, true, the mirror of the other branch. What each
                    // position means is defined by reactToFeedback.
                    searchViewModel.reactToFeedback(feedback.commentId, false, true)
                }
            }
            else -> {
                if (!searchViewModel.isLoggedIn()) {
                    val title = context.getString(R.string.login_to_sync_note)
                    showAlertDialog(
                        context,
                        title,
                        context.getString(R.string.login_to_contribute),
                        context.getString(R.string.ok),
                        null,
                        null,
                        { onLogin() }
                    )
                } else {
                    searchViewModel.reactToFeedback(feedback.commentId, true, false)
                }
            }
        }
    }
}
