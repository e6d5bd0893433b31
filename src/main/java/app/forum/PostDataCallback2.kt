/*
 * Handles a post fetch for HomeForumFragment: non-null data becomes the top posts of the fragment
 * and its postUtils, refills the adapter and scrolls to the top, null shows the empty state, and
 * either way the refresh spinner stops.
 */
package app.forum

import com.belmevex.faztaa.domain.models.PostData

class PostDataCallback2(private val fragment: HomeForumFragment) : (PostData?) -> Unit {
    override fun invoke(data: PostData?) {
        if (data != null) {
            fragment.topPosts = data
            fragment.postUtils.topPosts = fragment.topPosts
            fragment.postAdapter?.updateData(data.data)
            fragment.rvPostHome.scrollToPosition(0)
            fragment.setEmptyState(data.data.isEmpty())
        } else {
            fragment.setEmptyState(true)
        }
        fragment.swipeToRefresh.isRefreshing = false
    }
}
