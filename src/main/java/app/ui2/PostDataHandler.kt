/*
 * Applies a loaded page of posts to a UserPostSheet, either replacing its content or appending to
 * it, and does nothing unless canShowContent() is true.
 */
package app.ui2

import com.belmevex.faztaa.domain.models.PostData

class PostDataHandler(
    private val notebookFragment: UserPostSheet,
    private val mode: Int
) : (PostData?) -> Unit {
    // Mode 0 handles the first page of posts, any other mode appends a further page.
    fun onPostLoaded(data: PostData?) {
        when (mode) {
            0 -> {
                if (notebookFragment.canShowContent()) {
                    // The page counter resets to 1 even when data is null.
                    notebookFragment.initialPage = 1
                    if (data != null) {
                        notebookFragment.currentPost = data
                        val adapter = notebookFragment.postAdapter
                        adapter?.setPosts(data.data)
                        val adapter1 = notebookFragment.postAdapter
                        // showPosts gets true when the adapter exists and holds no posts after
                        // setPosts, and false when it holds posts or is null.
                        notebookFragment.showPosts(adapter1 != null && adapter1.getPostCount() == 0)
                    } else {
                        notebookFragment.showPosts(true)
                    }
                }
            }
            else -> {
                if (notebookFragment.canShowContent()) {
                    if (data != null) {
                        val data1 = notebookFragment.currentPost
                        // Appending needs currentPost to be set already by an earlier mode 0 load;
                        // if it is null, the !! throws.
                        data1!!.data.addAll(data.data)
                        val adapter = notebookFragment.postAdapter
                        adapter?.addPosts(data.data)
                        notebookFragment.initialPage++
                    }
                    // isFirstLoad becomes true whether or not a page arrived, while initialPage
                    // advances only for non-null data.
                    notebookFragment.isFirstLoad = true
                }
            }
        }
    }

    override fun invoke(data: PostData?) {
        onPostLoaded(data)
    }
}
