/*
 * Callback for OwnerPostFragment chosen by action code: 0 shows the empty state, 1 shows an error
 * toast, and any other code reloads.
 */
package app.forum

import app.ui.callbacks2.showToast
import com.belmevex.faztaa.R

class PostRetryAction(
    private val fragment: OwnerPostFragment,
    private val action: Int,
) : (() -> Unit) {
    private fun handle() {
        when (action) {
            0 -> {
                fragment.showPlaceholder(true)
                fragment.refreshLayout.isRefreshing = false
            }

            1 -> {
                fragment.context?.showToast(fragment.getString(R.string.error_occurred))
                fragment.refreshLayout.isRefreshing = false
            }

            else -> {
                // With posts held this shows the swipe indicator and refetches; with none it shows
                // the loading placeholder.
                fragment.loadPosts(true)
            }
        }
    }

    override fun invoke() {
        handle()
    }
}
