/*
 * Applies a PostData result to HomeForumFragment by storing it both as the fragment's data and as
 * the view model's pinned post. It then shows the items scrolled to the top and calls loadPosts,
 * forcing a reload when the result is null or empty.
 */
package app.forum

import com.belmevex.faztaa.domain.models.PostData

// Handles post data updates for HomeForumFragment
class PostDataHandler2(val fragment: HomeForumFragment) : (PostData?) -> Unit {
    override fun invoke(result: PostData?) {
        if (!fragment.isReadyToLoad()) return
        if (result != null) {
            fragment.postData = result
            fragment.viewModel.pinnedPost = result
            fragment.postAdapter?.setItems(result.data)
            fragment.rvPostHome.scrollToPosition(0)
            if (result.data.isNotEmpty()) {
                fragment.loadPosts(false)
            } else {
                fragment.loadPosts(true)
            }
        } else {
            fragment.loadPosts(true)
        }
        // Reached on every path that passed the readiness check, so the pull-to-refresh spinner
        // always stops.
        fragment.swipeToRefresh.isRefreshing = false
    }
}
