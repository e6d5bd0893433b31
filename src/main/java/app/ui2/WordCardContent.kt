/*
 * Composable content of one notebook word card: a speaker icon that speaks the word, then the
 * word, an optional bracketed pronunciation and the meaning. A null word, pronunciation or meaning
 * shows as empty text.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.ResponseNotebook
import com.belmevex.faztaa.domain.models.WordSearch
import app.media.SpeechPlayer

class WordCardContent(
    val wordObj: ResponseNotebook.WordObj?,
    val audioPlayer: SpeechPlayer
) : @Composable ((Composer, Int) -> Unit) {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the masked changed bits equal 2, the Compose signal that
        // no parameter changed, and the composer allows skipping; any other flags draw the card
        // again.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Column(
                modifier = Modifier.fillMaxSize().padding(
                    horizontal = AppDimens.current.horizontalSpacing,
                    vertical = AppDimens.current.verticalSpacing
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                IconComponent(
                    icon = R.drawable.german_voice_on,
                    size = 24,
                    color = Color.Unspecified,
                    onClick = PlayWordAudioAction(wordObj, audioPlayer)
                )

                Column(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = wordObj?.word.orEmpty(),
                        style = AppTheme.typography.titleLarge
                    )

                    // The spacer and pronunciation row appear only for a non-empty pronounce, and
                    // the spacer's height reuses the horizontal spacing value.
                    if (!wordObj?.pronounce.isNullOrEmpty()) {
                        VerticalSpacer(height = AppDimens.current.horizontalSpacing)
                        // Text containing '{' is split by getPronounces on ':', and first() throws
                        // if that yields no values. An empty first value shows as an empty string,
                        // otherwise as "[ value ]" with inner spaces. Plain text such as "haus"
                        // becomes "[haus]" with no spaces.
                        val pronounceText = if (wordObj?.pronounce.orEmpty().contains("{")) {
                            // Structured pronunciations: show only the first entry
                            val pronounces = WordSearch.getPronounces(wordObj?.pronounce.orEmpty(), ":").values
                            if (pronounces.first().isEmpty()) "" else "[ " + pronounces.first() + " ]"
                        } else {
                            "[" + wordObj?.pronounce.orEmpty() + "]"
                        }
                        Text(
                            text = pronounceText,
                            style = AppTheme.typography.titleLarge
                        )
                    }

                    VerticalSpacer(height = AppDimens.current.verticalSpacing)

                    // The meaning is cut at three lines with an ellipsis.
                    Text(
                        text = wordObj?.mean.orEmpty(),
                        style = AppTheme.typography.titleLarge,
                        ellipsize = true,
                        maxLines = 3
                    )
                }
            }
        }
    }
}
