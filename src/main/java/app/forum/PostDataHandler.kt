/*
 * Applies a loaded PostData page to an OwnerPostFragment. Mode 0 replaces the list and resets
 * currentPage to 1, and any other mode appends to it and advances currentPage.
 */
package app.forum

import com.belmevex.faztaa.domain.models.PostData

class PostDataHandler(val fragment: OwnerPostFragment, val mode: Int) : (PostData?) -> Unit {
    fun applyPostData(postData: PostData?) {
        when (mode) {
            // First page: replace the list
            0 -> with(fragment) {
                currentPage = 1
                if (postData != null) {
                    this.postData = postData
                    postAdapter?.setItems(postData.getData())
                    showPlaceholder(postAdapter != null && postAdapter?.itemCount == 0)
                } else {
                    showPlaceholder(true)
                }

                swipeToRefresh.isRefreshing = false
            }

            // Next page: append to the list
            else -> with(fragment) {
                if (postData != null) {
                    // Appends to the list stored in fragment.postData, so a mode-0 call must have
                    // stored one first.
                    this.postData!!.getData().addAll(postData.getData())
                    postAdapter?.addItems(postData.getData())
                    currentPage += 1
                }
                // A null page leaves currentPage unchanged but still re-enables loading, so the
                // same page can be requested again.
                canLoadMore = true
                swipeToRefresh.isRefreshing = false
            }
        }
    }
    override fun invoke(postData: PostData?) = applyPostData(postData)
}
