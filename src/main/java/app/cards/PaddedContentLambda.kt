/*
 * Calls a content function with a Modifier and a fixed flag value of 54. Mode 0 passes the
 * Modifier through d_2.g first; any other mode passes it plain.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PaddedContentLambda(
    val content: (Modifier, Composer, Int) -> Unit,
    val mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> renderContent(composer, changed)
            else -> renderContent(composer, changed)
        }
    }

    fun renderContent(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (mode) {
            0 -> content(androidx.compose.foundation.layout.d_2.g(Modifier), composer, 54)
            else -> content(Modifier, composer, 54)
        }
    }
}
