package app.ui2

import com.belmevex.faztaa.R
import utils.showToast

/**
 * Runs after an article was submitted: passes the post on, shows a success
 * toast and closes the sheet.
 */
private class SubmitArticleAction(
    private val fragment: PostEditorSheet
) : () -> Unit {
    override fun invoke() {
        // The sheet must be able to show before it forwards the post, shows the toast or
        // dismisses. If it cannot, the action does nothing.
        if (fragment.canShowSheet()) {
            fragment.onPostSuccess(fragment.editingPost)
            fragment.context?.showToast(fragment.getString(R.string.submit_article_successfully))
            fragment.dismiss()
        }
    }
}
