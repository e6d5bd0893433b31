/*
 * Handles a PostData page fetched for InteractedPostFragment. Kind 0 treats it as the first page:
 * it resets page to 1, replaces the adapter items and shows the placeholder when the result is
 * null or empty. Other kinds append the items and advance page only on success. hasMore becomes
 * true either way, and the spinner always stops.
 */
package app.forum

import com.belmevex.faztaa.domain.models.PostData

internal class InteractedPostCallback(
    private val fragment: InteractedPostFragment,
    private val kind: Int,
) : (PostData?) -> Unit {
    override fun invoke(p1: PostData?) {
        when (kind) {
            0 -> {
                fragment.page = 1
                if (p1 != null) {
                    fragment.postData = p1
                    fragment.adapter?.setItems(p1.data)
                    fragment.showPlaceholder(fragment.adapter?.itemCount == 0)
                } else {
                    fragment.showPlaceholder(true)
                }
                fragment.swipeToRefresh.isRefreshing = false
            }
            else -> {
                if (p1 != null) {
                    fragment.postData!!.data.addAll(p1.data)
                    fragment.adapter?.addItems(p1.data)
                    fragment.page++
                }
                fragment.hasMore = true
                fragment.swipeToRefresh.isRefreshing = false
            }
        }
    }
}
