/*
 * Acts as a no-argument function for a UserPostSheet, with behaviour fixed by kind: kinds 0 and 1
 * act only when canShowContent is true, 2 returns new preferences, others load posts.
 */
package app.ui2

import app.media.AppPreferences
import app.ui.callbacks2.showToast
import com.belmevex.faztaa.R

class PremiumActionHandler(private val host: UserPostSheet, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> performAction()
            1 -> performAction()
            2 -> return AppPreferences(host.requireContext())
            else -> performAction()
        }
        // Every kind except 2 returns Unit after its action has run.
        return Unit
    }

    private fun performAction() {
        when (kind) {
            0 -> if (host.canShowContent()) {
                host.showPosts(true)
            }
            1 -> if (host.canShowContent()) {
                val context = host.context
                if (context != null) {
                    showToast(context, host.context?.getString(R.string.error_occurred))
                }
            }
            else -> host.loadPosts(true)
        }
    }
}
