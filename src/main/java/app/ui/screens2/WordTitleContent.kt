/*
 * Draws one line of a word's title as styled text, with kind choosing the field and style. Kind 0
 * shows the word itself, and kind 1 or any other value shows the meaning with its first letter
 * capitalized.
 */
package app.ui.screens2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.core.AlertDialogs
import app.ui.callbacks2.capitalizeFirst
import com.belmevex.faztaa.domain.models.SimpleWord

class WordTitleContent(private val word: SimpleWord, private val kind: Int) {

    @Composable
    fun AnimatedVisibilityScope.drawContent() {
        when (kind) {
            0 -> {
                // For the word "run" with type "verb" this shows "run [verb]". An empty type drops
                // the bracket, leaving just "run".
                AlertDialogs.StyledText(
                    text = "${word.word}${if (word.typeOfWord.isEmpty()) "" else " [${word.typeOfWord}]"}",
                    fontWeight = x3.d0_2.z0,
                    color = (y1.g1_2.a.current as y1.f1).d(),
                    fontSize = 20.sp
                )
            }
            1 -> {
                AlertDialogs.StyledText(
                    text = word.mean.capitalizeFirst(),
                    fontWeight = x3.d0_2.y0,
                    color = (y1.g1_2.a.current as y1.f1).d(),
                    fontSize = 14.sp
                )
            }
            else -> {
                // The text, weight and size are the same as kind 1, and only the color differs: a
                // fixed color replaces the lookup above.
                AlertDialogs.StyledText(
                    text = word.mean.capitalizeFirst(),
                    fontWeight = x3.d0_2.y0,
                    color = w2.t_2.f,
                    fontSize = 14.sp
                )
            }
        }
    }
}
