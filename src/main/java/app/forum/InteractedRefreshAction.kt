/*
 * Runs a zero-argument action for InteractedPostFragment chosen by kind. Kind 0 shows the empty
 * placeholder and kind 1 shows an error toast only when a context is attached, and both stop the
 * spinner. Any other kind, such as the adapter's kind 2, calls loadPosts(true).
 */
package app.forum

import app.ui.callbacks2.showToast
import com.belmevex.faztaa.R

internal class InteractedRefreshAction(
    private val fragment: InteractedPostFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.showPlaceholder(true)
                fragment.swipeToRefresh.isRefreshing = false
            }

            1 -> {
                fragment.context?.let {
                    showToast(it, fragment.getString(R.string.error_occurred))
                }
                fragment.swipeToRefresh.isRefreshing = false
            }

            else -> {
                fragment.loadPosts(true)
            }
        }
    }
}
