/*
 * Lays out one notebook word as a full-width column on the surface color, with a speaker icon on
 * top and the word centred in the space below. Tapping the icon hands the word and the optional
 * speaker to VoiceClickHandler. Spacing, colors and typography come from the theme getters, so the
 * item follows the current theme.
 */
package app.notebook.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.core.AlertDialogs
import app.core.IconComponent
import app.media.SpeechPlayer
import app.ui.compose.VoiceClickHandler
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.ResponseNotebook
import ui.theme.getColors
import ui.theme.getSpacing
import ui.theme.getTypography

@Composable
fun WordItemContent2(
    word: ResponseNotebook.WordObj,
    speaker: SpeechPlayer?
) {
    val spacing = getSpacing()
    Column(
        modifier = Modifier.fillMaxWidth().background(getColors().surface)
            .padding(horizontal = spacing.large, vertical = spacing.large),
        verticalArrangement = Arrangement.spacedBy(spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tint Unspecified keeps the drawable's own colors; the size is given as a plain Int.
        IconComponent(
            icon = R.drawable.german_voice_on,
            size = 32,
            tint = Color.Unspecified,
            onClick = VoiceClickHandler(word, speaker)
        )

        // weight(1f) gives the box all height left after the icon and spacing, and the label is
        // centred inside it.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // A null word shows as an empty label, and the text is limited to two lines.
            AlertDialogs.TextLabel(
                modifier = Modifier.wrapContentSize(),
                text = word.word ?: "",
                textAlign = TextAlign.Start,
                color = getColors().textPrimary,
                style = getTypography().body.medium.regular,
                maxLines = 2
            )
        }
    }
}
