/*
 * Runs a zero-argument action for BookmarkForumFragment chosen by kind. Kind 0 shows the empty
 * placeholder and kind 1 shows an error toast, and both stop the spinner. Any other kind calls
 * loadPosts(true).
 */
package app.forum

import app.ui.callbacks2.showToast
import com.belmevex.faztaa.R

internal class CommunityRefreshAction(
    private val owner: BookmarkForumFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                owner.showPlaceholder(true)
                owner.swipeToRefresh.isRefreshing = false
            }

            1 -> {
                owner.context?.let {
                    showToast(it, owner.getString(R.string.error_occurred))
                }
                owner.swipeToRefresh.isRefreshing = false
            }

            else -> {
                owner.loadPosts(true)
            }
        }
    }
}
