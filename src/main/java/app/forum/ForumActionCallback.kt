/*
 * Implements the no-argument function type, so an instance can be passed wherever a () -> Unit
 * callback is expected; each call runs the branch fixed by the action given at construction.
 */
package app.forum

import app.ui.callbacks2.showToast
import com.belmevex.faztaa.R

/**
 * Same action codes as PostRetryAction, aimed at FavoriteForumFragment: 0 empty state, 1 toast,
 * otherwise reload.
 */
class ForumActionCallback(
    private val fragment: FavoriteForumFragment,
    private val action: Int,
) : (() -> Unit) {
    private fun handle() {
        when (action) {
            0 -> {
                fragment.showPlaceholder(true)
                // Both the empty-state and the error branch clear the swipe indicator, so a pull
                // that started the request stops spinning.
                fragment.refreshLayout.isRefreshing = false
            }

            1 -> {
                fragment.context?.showToast(fragment.getString(R.string.error_occurred))
                fragment.refreshLayout.isRefreshing = false
            }

            else -> {
                fragment.loadPosts(true)
            }
        }
    }

    override fun invoke() {
        handle()
    }
}
