/*
 * Chooses a HomeForumFragment reaction by type: 0 fetches posts, 1 reports an error and re-enables
 * paging, and 2 shows the empty state.
 */
package app.forum

import app.ui.callbacks2.showToast
import com.belmevex.faztaa.R

class RefreshCallback(private val fragment: HomeForumFragment, private val type: Int) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                fragment.fetchPosts()
            }
            1 -> {
                fragment.context?.let { ct ->
                    showToast(ct, fragment.getString(R.string.error_occurred))
                }
                fragment.swipeRefreshLayout.isRefreshing = false
                fragment.canLoadMore = true
            }
            2 -> {
                fragment.showEmptyState(true)
            }
            3 -> {
                // Type 3 reloads only when isReadyToLoad() allows it and otherwise does nothing;
                // any other type reloads unconditionally, and both stop the spinner first.
                if (fragment.isReadyToLoad()) {
                    fragment.swipeRefreshLayout.isRefreshing = false
                    fragment.loadPosts(true)
                }
            }
            else -> {
                fragment.swipeRefreshLayout.isRefreshing = false
                fragment.loadPosts(true)
            }
        }
    }
}
