/*
 * Renders one dictionary word as a column with a header row, pronunciation tags, meaning chips, a
 * three-line summary and, for words flagged isGGTrans, a contribution link beside the translation.
 * The header holds the highlighted headword, an optional past-tense suffix and an icon button. The
 * conjugation JSON is parsed on each composition, and only its past-tense value is used. Meanings
 * and translation arrive as parameters, while pronunciations and the summary are read from the
 * word. The only callback is onClick, which is wired to the header icon.
 */
package app.ui.screens2

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.AppText
import app.ui.components.HighlightText
import app.ui.components.getHighlightTerms
import app.ui.components.pressEffect
import app.ui.theme.LinkColor
import app.ui.theme.appDimens
import app.ui.theme.appShapes
import app.ui.typography.defaultTextStyle
import app.ui.widgets.VerticalSpacer
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Word
import com.google.gson.Gson

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WordDetailContent(
    word: Word,
    onClick: () -> Unit,
    fontSize: Int,
    textColor: Long,
    meanings: List<String>,
    translation: String
) {
    // The conjugation JSON may be missing or malformed
    val conjugation = try {
        // A null conjugationStr is parsed as an empty string. The result is not remembered, so
        // parsing runs again on every recomposition.
        Gson().fromJson(word.conjugationStr ?: "", Word.Conjugation::class.java)
    } catch (e: Exception) {
        null
    }
    
    // Any null along the chain, including a failed parse, yields an empty string, which hides the
    // suffix in the header row.
    val pastTense = conjugation?.gt?.w ?: ""

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            HighlightText(
                text = word.word,
                highlights = getHighlightTerms(word.word),
                style = TextStyle(color = MaterialTheme.colors.onSurface, fontSize = 16.sp, textAlign = TextAlign.Start),
                highlightStyle = TextStyle(color = Color.Red, fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Start)
            )
            // With pastTense "went", the header reads the headword followed by " /went/".
            if (pastTense.isNotEmpty()) AppText(text = " /$pastTense/", color = MaterialTheme.colors.onSurface)
            // The weighted spacer takes all leftover width, which pushes the icon button to the
            // row's right edge.
            Spacer(modifier = Modifier.weight(1f))
            IconButton(onClick = { onClick() }, modifier = Modifier.size(24.dp)) {
                // The fontSize parameter is used as the drawable resource id. textColor becomes a
                // Color from its packed ARGB Long, so 0xFF000000 draws opaque black.
                Icon(painter = painterResource(id = fontSize), contentDescription = null, tint = Color(textColor))
            }
        }
        
        // A blank or null pronounceInput hides the whole pronunciation row, whatever pronounces
        // holds.
        if (!word.pronounceInput.isNullOrBlank()) {
            FlowRow(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.spacedBy(appDimens().itemSpacing, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(appDimens().itemSpacing, Alignment.CenterVertically)
            ) {
                // Key and value are joined with no separator, so key "a" and value "b" print as
                // "[ab]".
                word.pronounces.forEach { (key, value) ->
                    AppText(text = "[$key$value]", color = MaterialTheme.colors.primary, fontSize = 16.sp)
                }
            }
        }

        VerticalSpacer(height = appDimens().itemSpacing)
        
        FlowRow(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(appDimens().itemSpacing, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(appDimens().itemSpacing, Alignment.CenterVertically)
        ) {
            if (meanings.isNotEmpty()) {
                // Duplicates are removed before empty strings are filtered out, so ["run", "run",
                // ""] yields a single "run" chip. An empty list leaves this FlowRow with no
                // children.
                meanings.distinct().filter { it.isNotEmpty() }.forEach { mean ->
                    Box(
                        modifier = Modifier
                            .defaultMinSize(minWidth = ButtonDefaults.MinWidth)
                            .border(1.dp, Color.Gray, appShapes().chip),
                        contentAlignment = Alignment.Center
                    ) {
                        AppText(
                            modifier = Modifier.padding(appDimens().chipPadding),
                            text = mean,
                            style = defaultTextStyle().copy(color = Color.Gray, fontSize = 12.sp)
                        )
                    }
                }
            }
        }
        
        // The summary highlights the same terms derived from the headword and is cut to three
        // lines with an ellipsis.
        HighlightText(
            modifier = Modifier.padding(top = 2.dp),
            text = word.shortMeansStr,
            highlights = getHighlightTerms(word.word),
            style = TextStyle(color = MaterialTheme.colors.onSurface, fontSize = 14.sp, textAlign = TextAlign.Start),
            highlightStyle = TextStyle(color = Color.Red, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Start),
            maxLines = 3,
            softWrap = true,
            overflow = TextOverflow.Ellipsis
        )
        
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (word.isGGTrans) 8.dp else 0.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            if (word.isGGTrans) {
                AppText(
                    modifier = Modifier.pressEffect(null).clickable {},
                    text = stringResource(id = R.string.contribute_translation),
                    color = LinkColor,
                    style = TextStyle(textDecoration = TextDecoration.Underline)
                )
                // This spacer pushes the italic translation to the right edge, opposite the
                // contribution link.
                Spacer(modifier = Modifier.weight(1f))
                AppText(text = translation, style = TextStyle(fontStyle = FontStyle.Italic))
            }
        }
    }
}
