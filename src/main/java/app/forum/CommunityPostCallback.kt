/*
 * Handles a PostData page loaded for BookmarkForumFragment. Kind 0 replaces the list and stores
 * the result as the view model's pinnedPost, and it shows the placeholder when the result is null
 * or empty. Any other kind appends a further page to postData and the adapter, and it skips a null
 * result but still sets canLoadMore to true. Both paths stop the refresh spinner.
 */
package app.forum

import com.belmevex.faztaa.domain.models.PostData

internal class CommunityPostCallback(
    private val owner: BookmarkForumFragment,
    private val kind: Int,
) : (PostData?) -> Unit {
    override fun invoke(p1: PostData?) {
        when (kind) {
            0 -> {
                if (p1 != null) {
                    owner.postData = p1
                    owner.communityViewModel.value.pinnedPost = owner.postData
                    owner.postAdapter?.setItems(owner.postData!!.data)
                    owner.showPlaceholder(owner.postAdapter?.itemCount == 0)
                } else {
                    owner.showPlaceholder(true)
                }
                owner.swipeToRefresh.isRefreshing = false
            }
            else -> {
                if (p1 != null) {
                    owner.postData!!.data.addAll(p1.data)
                    owner.postAdapter?.addItems(p1.data)
                    owner.communityViewModel.value.pinnedPost = owner.postData
                }
                owner.canLoadMore = true
                owner.swipeToRefresh.isRefreshing = false
            }
        }
    }
}
