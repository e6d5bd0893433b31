/*
 * Merges a newly loaded page into HomeForumFragment's posts, then always re-enables paging, stops
 * refreshing and calls loadPosts(false), even when the result is null.
 */
package app.forum

import com.belmevex.faztaa.domain.models.PostData

class PostListMerger(private val fragment: HomeForumFragment) : Function1<PostData?, Unit> {
    override fun invoke(result: PostData?) {
        result?.let { newPostData ->
            val mergedList = ArrayList<PostData.Post>().apply {
                addAll(fragment.postData?.data ?: ArrayList<PostData.Post>())
                addAll(newPostData.data)
            }
            fragment.postAdapter?.setItems(ArrayList(mergedList))
            newPostData.data = ArrayList(mergedList)
            fragment.postData = newPostData
            fragment.postData!!.current_page = newPostData.current_page
            fragment.postData!!.isLastPage = newPostData.isLastPage
            fragment.communityViewModel.selectedPost = fragment.postData
        }
        fragment.canLoadMore = true
        fragment.swipeRefreshLayout.isRefreshing = false
        fragment.loadPosts(false)
    }
}
