/*
 * Lays out one word card as a column. The top row holds the word, an optional bracketed
 * conjugation and a speaker toggle. Below it come the pronunciation line and a short meaning. The
 * speaker icon reads this card's speaking state from the topic view model, and a click asks that
 * view model to speak this word for topicId.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.core.IconComponent
import app.core.TextComponent
import app.ui.callbacks2.capitalizeFirst
import app.ui.palette.colorPalette
import app.ui.theme.ColorActive
import app.ui.theme.ColorPrimary
import app.ui.theme.appDimens
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel

@Composable
fun WordCardContent2(word: Word, index: Int,
                     conjugations: State<Word.Conjugation?>,
                     topicId: Int,
                     topicViewModel: TopicViewModel,
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = appDimens.paddingLarge, vertical = appDimens.paddingMedium)
    ) {
        // Row 1: word, conjugation and speaker button
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row {
                TextComponent(
                    text = word.word, textAlign = TextAlign.Start, color = ColorPrimary, maxLines = 1
                )
                // Puts the gt form in brackets, so w = "went" gives " [went]". A null conjugation,
                // a null gt or a null or empty w all give an empty string.
                val xyz = conjugations.value?.let {
                    if(!it.gt?.w.isNullOrEmpty()) " [" + it.gt?.w + "]" else ""
                }?:""
                TextComponent(text = xyz,
                    textAlign = TextAlign.Start,
                    color = colorPalette.textSecondary,
                    fontSize = 13.sp,
                    maxLines = 1
                )
            }
            // Recomputed only when the speaking state of this item changes
            val effect by remember(index){
                // Keying remember on index rebuilds this derived state when the card's index
                // changes.
                derivedStateOf { topicViewModel.isCurrentlySpeaking(index) }
            }
            // While this index is speaking, the icon is filled with the active tint. Otherwise it
            // is outlined and uses the secondary color.
            IconComponent(
                icon = if(effect) R.drawable.ic_speaker else R.drawable.ic_speaker_outlined,
                tint = if(effect) ColorActive else colorPalette.textSecondary,
                onClick = {
                    topicViewModel.speakOut(word, topicId)
                }
            )
        }
        // Removes braces and equals signs from the string form of pronounces, so "{a=b}" becomes
        // "[ab]". Commas and spaces in that string stay.
        TextComponent(text = "["+
                word.pronounces.toString().replace("{", "")
                    .replace("}", "").replace("=", "")
                +"]",
            textAlign = TextAlign.Start,
            fontSize = 12.sp
        )
        // Takes the short meaning with a limit of 5 and applies capitalizeFirst. The text wraps
        // over at most three lines.
        TextComponent(text = word.getShortMeanLimit(5)
            .capitalizeFirst(),
            textAlign = TextAlign.Start,
            color = colorPalette.textSecondary,
            fontSize = 12.sp,
            softWrap = true,
            maxLines = 3
        )
    }
}
