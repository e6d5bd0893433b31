/*
 * Lays out the body of a word card from a Word and styles and callbacks supplied by the caller. A
 * header row holds the highlighted word, an optional part-of-speech label, and a flag and speaker
 * button pushed to the end. Below it come bracketed pronunciations, bordered tag chips, the
 * highlighted short meaning and an optional contribute-translation row. The part of speech is
 * parsed from the word's conjugation JSON on every composition. Rows appear or disappear according
 * to blank fields, empty lists and whether the contribute callback is null.
 */
package app.ui.grammar

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Word
import com.google.gson.Gson
import app.ui.common.appTextStyle
import app.core.AvatarImage
import app.ui.components.HighlightTextField
import app.ui.components.SpeakerButton
import app.ui.components.TextLabelField
import app.ui.components.clickScale
import app.ui.widgets.VerticalSpacer
import app.ui.widgets.rememberPressScale
import ui.theme.FzColorPalette
import ui.theme.fzShapes
import ui.theme.fzSpacing

/**
 * The opt-in is needed because FlowRow, used for the pronunciations and the tags, belongs to the
 * experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WordCardContent(
    contentPadding: PaddingValues,
    spacing: Dp,
    word: Word,
    meaningTextStyle: TextStyle,
    textAlign: TextAlign,
    highlights: List<String>,
    meaningMaxLines: Int,
    onContributeTranslation: ((Word) -> Unit)?,
    wordTextStyle: TextStyle,
    wordMaxLines: Int,
    flagPainter: Painter,
    speakerIconRes: Int,
    speakerTint: Color,
    isSpeaking: Boolean,
    onSpeak: () -> Unit,
    pronounTextStyle: TextStyle,
    tags: List<String?>,
    source: String,
) {

    // Part of speech from the conjugation JSON, empty when it can't be read
    val partOfSpeech = try {
        // A missing gt or w gives an empty string through the safe calls, and any parse exception
        // is caught, so a bad payload only hides the label and does not crash the composition.
        Gson().fromJson(word.conjugationStr ?: "", Word.Conjugation::class.java).gt?.w ?: ""
    } catch (ex: Exception) {
        ""
    }

    // spacedBy puts `spacing` between every direct child. With the VerticalSpacer, the gap from
    // the pronunciations to the tags is spacing + medium + spacing. An empty tag FlowRow still
    // takes a slot and gets gaps on both sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the color and size of wordTextStyle are kept, and the weight is forced to
            // Normal. The line height equals the font size, so a wrapped word has tight lines.
            HighlightTextField(
                text = word.word,
                highlights = highlights,
                style = TextStyle(
                    color = wordTextStyle.color,
                    fontSize = wordTextStyle.fontSize,
                    fontWeight = FontWeight.Normal
                ),
                maxLines = wordMaxLines,
                lineHeight = wordTextStyle.fontSize
            )

            // The label is wrapped in slashes with a leading space. For example, "noun" shows as "
            // /noun/" right after the word.
            if (partOfSpeech.isNotEmpty()) {
                TextLabelField(
                    text = " /$partOfSpeech/",
                    color = MaterialTheme.colorScheme.primary
                )
            }

            // weight(1f) lets this inner row take whatever width the word and label leave.
            // Arrangement End then pushes the flag and speaker to the right edge, 8dp apart.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The flag is cropped to fill a 32x24 dp box and clipped to the theme's small
                // shape.
                AvatarImage(
                    painter = flagPainter,
                    contentDescription = "Image",
                    modifier = Modifier
                        .width(32.dp)
                        .height(24.dp)
                        .clip(fzShapes().small)
                        .alpha(1f),
                    contentScale = ContentScale.Crop
                )

                // The press scale comes from rememberPressScale. The playing state and the click
                // handler come from the caller.
                SpeakerButton(
                    modifier = Modifier.scale(rememberPressScale()),
                    iconRes = speakerIconRes,
                    size = 24.dp,
                    tint = speakerTint,
                    isPlaying = isSpeaking,
                    onClick = onSpeak
                )
            }
        }

        // The check reads pronounceInput, but the labels are built from word.pronounces, so a
        // blank input hides the row whatever pronounces holds.
        if ((word.pronounceInput ?: "").trim().isNotEmpty()) {
            FlowRow(
                modifier = Modifier.wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(fzSpacing().medium, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(fzSpacing().medium, Alignment.CenterVertically)
            ) {
                // The key and value are joined with no separator, so key "a" and value "b" render
                // as "[ab]".
                word.pronounces.forEach { transcription ->
                    TextLabelField(
                        text = "[${transcription.key}${transcription.value}]",
                        color = pronounTextStyle.color,
                        fontSize = pronounTextStyle.fontSize
                    )
                }
            }
        }

        // Adds a medium gap on top of the Column's own spacing on both sides.
        VerticalSpacer(height = fzSpacing().medium)

        FlowRow(
            modifier = Modifier.wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(fzSpacing().medium, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(fzSpacing().medium, Alignment.CenterVertically)
        ) {
            // Null and empty tags are dropped. A list holding only nulls or empty strings passes
            // this check but renders no chips.
            if (tags.isNotEmpty()) {
                tags.filterNotNull().filter { it.isNotEmpty() }.forEach { tag ->
                    Box(
                        modifier = Modifier
                            .heightIn(min = AssistChipDefaults.Height)
                            .border(1.dp, Color.LightGray, fzShapes().small),
                        contentAlignment = Alignment.Center
                    ) {
                        TextLabelField(
                            modifier = Modifier.padding(fzSpacing().small),
                            text = tag,
                            style = appTextStyle().copy(color = Color.LightGray, fontSize = 12.sp)
                        )
                    }
                }
            }
        }

        // The meaning is bold (W700), uses the caller's alignment and is selectable. As with the
        // word, the line height equals the font size.
        HighlightTextField(
            text = word.shortMeansStr,
            highlights = highlights,
            style = TextStyle(
                color = meaningTextStyle.color,
                fontSize = meaningTextStyle.fontSize,
                fontWeight = FontWeight.W700,
                textAlign = textAlign
            ),
            maxLines = meaningMaxLines,
            selectable = true,
            lineHeight = meaningTextStyle.fontSize
        )

        // The row exists only when a callback is given. If word.isGGTrans is false, it is an empty
        // row that still adds 8dp of bottom padding.
        if (onContributeTranslation != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (word.isGGTrans) 8.dp else 0.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The contribute link and the source label appear only when word.isGGTrans is
                // true. Tapping the link passes the current word to the callback.
                if (word.isGGTrans) {
                    TextLabelField(
                        modifier = Modifier
                            .clickScale(null)
                            .clickable { onContributeTranslation(word) },
                        text = stringResource(R.string.contribute_translation),
                        color = FzColorPalette.colorGreen2,
                        style = TextStyle(textDecoration = TextDecoration.Underline)
                    )

                    // The weighted spacer takes the free width, which pushes the italic source
                    // text to the right end of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    TextLabelField(
                        text = source,
                        style = TextStyle(fontStyle = FontStyle.Italic)
                    )
                }
            }
        }
    }
}
