/*
 * Applies a received PostData page to a FavoriteForumFragment, keeping the fragment's postData,
 * its adapter and the view model's lastPost in step.
 */
package app.forum

import com.belmevex.faztaa.domain.models.PostData

/**
 * Success handler for a FavoriteForumFragment page request.
 */
class PostDataCallback(
    private val fragment: FavoriteForumFragment,
    private val action: Int,
) : ((PostData?) -> Unit) {
    // Action 0 replaces the list with the received page; any other action appends the next page
    private fun handle(data: PostData?) {
        when (action) {
            0 -> {
                // A null page shows the empty state and leaves the previously held postData
                // unchanged.
                if (data != null) {
                    fragment.postData = data
                    fragment.postAdapter?.setItems(data.data)
                    // The empty state follows the adapter's count after setItems, so a page with
                    // no items shows the placeholder.
                    fragment.showPlaceholder(fragment.postAdapter?.itemCount == 0)
                    fragment.communityViewModel.lastPost = fragment.postData
                } else {
                    fragment.showPlaceholder(true)
                }
                fragment.refreshLayout.isRefreshing = false
            }

            else -> {
                data?.let {
                    // Requires a page already stored by action 0, since postData!! throws a
                    // NullPointerException otherwise. Example: a held page with 10 items plus a
                    // received page 2 with 10 items gives 20 items and current_page 2.
                    fragment.postData!!.data.addAll(it.data)
                    fragment.postData!!.current_page = it.current_page
                    fragment.postData!!.isLastPage = it.isLastPage
                    fragment.postAdapter?.addItems(it.data)
                    fragment.communityViewModel.lastPost = fragment.postData
                }
                // Set back to true whether or not a page arrived, so a later scroll can request
                // again.
                fragment.canLoadMore = true
                fragment.refreshLayout.isRefreshing = false
            }
        }
    }

    override fun invoke(p1: PostData?) {
        handle(p1)
    }
}
