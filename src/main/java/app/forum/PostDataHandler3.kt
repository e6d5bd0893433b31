/*
 * Receives a page of trending posts for TopTrendFragment: type 0 replaces the list, any other type
 * appends a following page, and both stop the swipe-refresh spinner.
 */
package app.forum

import com.belmevex.faztaa.domain.models.PostData

class PostDataHandler3(private val fragment: TopTrendFragment, private val type: Int) : Function1<PostData?, Unit> {
    override fun invoke(result: PostData?) {
        when (type) {
            0 -> {
                result?.let { postData ->
                    fragment.postData = postData
                    fragment.postAdapter?.setItems(postData.data)
                    fragment.showEmptyState(fragment.postAdapter?.itemCount == 0)
                    fragment.communityViewModel.value.trendPost = fragment.postData
                } ?: run {
                    fragment.showEmptyState(true)
                }
                fragment.swipeToRefresh.isRefreshing = false
            }
            else -> {
                // Requires fragment.postData to have been set by an earlier load. With 20 stored
                // posts and a page of 10, the stored list grows to 30 while the adapter receives
                // only the 10 new items.
                result?.let { newPostData ->
                    fragment.postData!!.data.addAll(newPostData.data)
                    fragment.postData!!.current_page = newPostData.current_page
                    fragment.postData!!.isLastPage = newPostData.isLastPage
                    fragment.communityViewModel.value.trendPost = fragment.postData
                    fragment.postAdapter?.addItems(newPostData.data)
                }
                fragment.isFirstLoad = true
                fragment.swipeToRefresh.isRefreshing = false
            }
        }
    }
}
