/*
 * Maps a TopTrendFragment outcome to a UI reaction by type: 0 shows the empty state and 1 shows an
 * error toast, both stopping the spinner, while any other type reloads with loadPosts(true).
 */
package app.forum

import app.ui.callbacks2.showToast
import com.belmevex.faztaa.R

class RefreshAction(private val fragment: TopTrendFragment, private val type: Int) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                fragment.showEmptyState(true)
                fragment.swipeToRefresh.isRefreshing = false
            }
            1 -> {
                fragment.context?.let { ct ->
                    showToast(ct, fragment.getString(R.string.error_occurred))
                }
                fragment.swipeToRefresh.isRefreshing = false
            }
            else -> {
                fragment.loadPosts(true)
            }
        }
    }
}
