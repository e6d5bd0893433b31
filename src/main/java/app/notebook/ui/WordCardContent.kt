/*
 * Shows one notebook word as a card: the trimmed word next to a speaker icon, then an optional
 * bracketed pronunciation, then the trimmed meaning. A null word produces empty texts instead of
 * failing. The pronunciation line appears only when there is a non-blank pronunciation. Its text
 * comes either from a parsed map or from the raw string wrapped in brackets.
 */
package app.notebook.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.ResponseNotebook
import com.belmevex.faztaa.domain.models.WordSearch
import ui.common.AppIcon
import ui.common.AppText
import ui.style.typography
import ui.theme.LocalSpacing
import ui.widgets.VerticalSpacer

@Composable
fun WordCardContent(
    contentPadding: PaddingValues,
    word: ResponseNotebook.WordObj?,
    onSpeak: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)
    ) {
        Row {
            AppText(
                text = word?.word?.trim() ?: "",
                textAlign = TextAlign.Start,
                style = typography().body
            )
            // The click action is remembered with word and onSpeak as keys, so it is rebuilt only
            // when one of them changes.
            AppIcon(
                icon = R.drawable.german_voice_on,
                iconSize = 24.dp,
                tint = Color.Unspecified,
                onClick = remember(word, onSpeak) { WordSpeakAction(word, onSpeak) }
            )
        }
        // The spacer is inside this check, so a missing or blank pronunciation leaves no extra gap
        // above the meaning.
        if (!word?.pronounce.isNullOrBlank()) {
            VerticalSpacer(height = LocalSpacing.current.small)
            AppText(
                text = if ((word?.pronounce ?: "").contains("{")) {
                    val pronounces = WordSearch.getPronounces(
                        word?.pronounce ?: "", ":"
                    )
                    // An empty parsed map gives an empty pronunciation.
                    val pronounce = pronounces.values.firstOrNull().orEmpty()
                    // If the parsed first value is empty, the text is empty but the spacer above
                    // still takes up room.
                    if (pronounce.isNotEmpty()) "[ $pronounce ]" else ""
                } else {
                    "[${word?.pronounce ?: ""}]"
                },
                textAlign = TextAlign.Start,
                style = typography().body
            )
        }
        VerticalSpacer(height = LocalSpacing.current.medium)
        // Long meanings are cut off with an ellipsis after three lines.
        AppText(
            text = word?.mean?.trim() ?: "",
            textAlign = TextAlign.Start,
            style = typography().body,
            ellipsize = true,
            maxLines = 3
        )
    }
}
