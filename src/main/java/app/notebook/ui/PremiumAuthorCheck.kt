/*
 * Decides whether a shared notebook's author counts as premium. The result is true when the
 * premium field equals 1. Otherwise it stays true only while premiumExpired is not below the
 * current epoch seconds.
 */
package app.notebook.ui

import androidx.compose.runtime.State
import app.ui.callbacks2.intOrZero
import app.ui.callbacks2.nowEpochSeconds
import com.belmevex.faztaa.data.models.ResponseDetailShareNotebook
import kotlin.jvm.internal.Lambda

class PremiumAuthorCheck(
    @JvmField val notebookState: State<ResponseDetailShareNotebook?>
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        var isPremiumAuthor = true
        if (notebookState.shareDetailOf()?.category?.author?.premium.intOrZero() != 1) {
            // Not flagged as premium: fall back to the expiry time
            val premiumExpired = notebookState.shareDetailOf()?.category?.author?.premiumExpired ?: 0L
            if (premiumExpired < nowEpochSeconds()) {
                isPremiumAuthor = false
            }
        }
        return isPremiumAuthor
    }
}
