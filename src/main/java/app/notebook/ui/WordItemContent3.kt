/*
 * Renders one notebook word as a column: a speak icon at the end edge, then a centered block with
 * the trimmed word, an optional bracketed pronunciation and up to three lines of meaning. A null
 * word shows empty text.
 */
package app.notebook.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.ResponseNotebook
import com.belmevex.faztaa.domain.models.WordSearch
import app.core.IconComponent
import components.TextLabelField
import designsystem.appColors
import theme.dimens
import widgets.VerticalSpace

@Composable
fun WordItemContent3(word: ResponseNotebook.WordObj?, onSpeak: (String) -> Unit, ) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens().spacingSmall, vertical = dimens().spacingMedium),
        horizontalAlignment = Alignment.End,
    ) {
        IconComponent(icon = R.drawable.german_voice_on, size = 24.dp, tint = w2.t_2.l) {
            // The check trims the word, but the untrimmed word is passed to onSpeak; a blank or
            // missing word triggers nothing.
            if ((word?.word ?: "").trim().isNotEmpty()) onSpeak(word?.word!!)
        }
        // weight(1f) lets this block fill the column's remaining height, so its content centers
        // vertically below the icon.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextLabelField(
                text = (word?.word ?: "").trim(),
                color = appColors().textPrimary,
            )
            if (!word?.pronounce.isNullOrBlank()) {
                VerticalSpace(height = dimens().spacingSmall)

                // A pronunciation containing "{" is split through WordSearch.getPronounces with
                // ":", and only its first value is shown, as "[ x ]", or nothing if that value is
                // empty; any other pronunciation such as abc is wrapped as "[abc]" without inner
                // spaces.
                val text = if (word?.pronounce?.contains("{") == true) {
                    val pronounces = WordSearch.getPronounces(word?.pronounce ?: "", ":").values
                    if (pronounces.first().isEmpty()) "" else "[ ${pronounces.first()} ]"
                } else {
                    "[${word?.pronounce ?: ""}]"
                }

                TextLabelField(text = text, color = appColors().textPrimary)
            }
            VerticalSpace(height = dimens().spacingMedium)
            TextLabelField(text = (word?.mean ?: "").trim(), color = appColors().textPrimary, ellipsis = true, maxLines = 3)
        }
    }
}
