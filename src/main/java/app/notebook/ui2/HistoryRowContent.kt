/*
 * Draws one list row in one of two layouts chosen by variant. Each layout starts with a
 * color-filled circle on the left, followed by a weighted column that fills the rest of the width.
 * Variant 0 treats first, second and wordState as editable text states and binds three bare
 * single-line fields to them. Any other variant reads first as a history record and second as the
 * search view model, and shows a type badge, the word with a speaker button, the meaning and a
 * formatted date. Because the constructor parameters are untyped, the caller must pass the types
 * that the chosen variant casts to.
 */
package app.notebook.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.Green
import app.design.spacing
import app.search.HistoryItemAction
import app.mlmodel.AppTheme
import app.time.patternDateTimeFormatter2
import app.ui.components.AppIconButton
import app.ui.components.AppText
import app.ui.components.AppTitleText
import app.ui.components.attachTouchModifier
import app.ui.layout.HorizontalSpacer
import app.util.AppUtils
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.BaseHistoryData
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

class HistoryRowContent(
    private val color: Color,
    private val first: Any?,
    private val second: Any?,
    private val wordState: State<*>,
    private val variant: Int,
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (variant) {
            // Circle avatar followed by three single-line text fields
            0 -> {
                // These casts only check that each argument is a MutableState. A state that holds
                // something other than a TextFieldValue fails later, when its value is handed to a
                // text field.
                val firstState = first as MutableState<TextFieldValue>
                val secondState = second as MutableState<TextFieldValue>
                val thirdState = wordState as MutableState<TextFieldValue>
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing().contentPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 40 dp avatar is clipped to a circle before the background is applied, so
                    // the fill takes the circular shape.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(color)
                    ) {
                        AppText(
                            modifier = Modifier.align(Alignment.Center),
                            text = "W",
                            color = w2.t_2.b,
                        )
                    }
                    HorizontalSpacer(spacing().contentPadding)
                    // weight(1f, fill = true) gives the column all the width left after the avatar
                    // and the spacer.
                    Column(
                        modifier = Modifier.weight(1f, true),
                        verticalArrangement = Arrangement.spacedBy(spacing().itemSpacing)
                    ) {
                        // Each field writes edits straight back into its own state through a
                        // lambda remembered per state object. decorationBox only calls
                        // innerTextField, so no border, label or placeholder is drawn around the
                        // text.
                        BasicTextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = firstState.value,
                            textStyle = TextStyle(color = AppTheme.colors.text, fontSize = 14.sp),
                            onValueChange = remember(firstState) { { value: TextFieldValue -> firstState.value = value } },
                            singleLine = true,
                            decorationBox = { innerTextField -> innerTextField() },
                        )
                        BasicTextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = secondState.value,
                            textStyle = TextStyle(color = AppTheme.colors.text, fontSize = 14.sp),
                            onValueChange = remember(secondState) { { value: TextFieldValue -> secondState.value = value } },
                            singleLine = true,
                            decorationBox = { innerTextField -> innerTextField() },
                        )
                        BasicTextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = thirdState.value,
                            textStyle = TextStyle(color = AppTheme.colors.text, fontSize = 14.sp),
                            onValueChange = remember(thirdState) { { value: TextFieldValue -> thirdState.value = value } },
                            singleLine = true,
                            decorationBox = { innerTextField -> innerTextField() },
                        )
                    }
                }
            }

            // Search history entry: type badge, word with speaker button, meaning and date
            else -> {
                // These casts are checked. Anything other than a BaseHistoryData and a
                // SearchViewModel throws ClassCastException before anything is drawn.
                val element = first as BaseHistoryData
                val viewModel = second as SearchViewModel
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing().contentPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This badge is 32 dp, smaller than the 40 dp avatar of the edit layout, and
                    // is filled with the caller's color.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(color)
                    ) {
                        // Shows the record type's label in upper case. Kotlin's uppercase() uses
                        // locale-independent rules, so the badge looks the same under any device
                        // language.
                        AppText(
                            modifier = Modifier.align(Alignment.Center),
                            text = element.type.label.uppercase(),
                            color = w2.t_2.f,
                        )
                    }
                    HorizontalSpacer(spacing().contentPadding)
                    // SpaceBetween pushes the word row to the top and the meaning row to the
                    // bottom when the column is taller than both rows.
                    Column(
                        modifier = Modifier.weight(1f, true),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The whole word row is clickable and runs HistoryItemAction with code 1.
                        // The speaker button below runs it with code 2, for the same record and
                        // view model.
                        Row(
                            modifier = Modifier
                                .attachTouchModifier(null)
                                .clickable(onClick = HistoryItemAction(element, viewModel, 1))
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(spacing().itemSpacing),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Weighted so the title takes the free width and the 28 dp button
                            // keeps its size. A null word shows as empty text.
                            AppTitleText(
                                modifier = Modifier.weight(1f, true),
                                text = element.word ?: "",
                                textAlign = TextAlign.Start,
                                color = AppTheme.colors.text,
                                fontSize = 16.sp,
                                maxLines = 1,
                            )
                            // wordState.value is cast to String? and compared with the record's
                            // word. On a match the icon is the filled speaker tinted Green;
                            // otherwise it is the outlined one in the theme text color. Two nulls
                            // also count as a match, and a non-String value throws
                            // ClassCastException.
                            AppIconButton(
                                icon = if (element.word == wordState.value as String?) R.drawable.ic_speaker
                                else R.drawable.ic_speaker_outlined,
                                size = 28.dp,
                                tint = if (element.word == wordState.value as String?) Green else AppTheme.colors.text,
                                onClick = HistoryItemAction(element, viewModel, 2),
                            )
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(spacing().itemSpacing),
                            verticalAlignment = Alignment.Top
                        ) {
                            // The meaning takes the weighted width and is cut to one line, leaving
                            // the date its natural width on the right.
                            AppText(
                                modifier = Modifier.weight(1f, true),
                                text = element.mean ?: "",
                                textAlign = TextAlign.Start,
                                color = AppTheme.colors.text,
                                maxLines = 1,
                            )
                            // The record's date is turned into text by AppUtils.formatEpochSeconds
                            // with patternDateTimeFormatter2 and drawn in the secondary text
                            // color.
                            AppText(
                                text = AppUtils.formatEpochSeconds(element.date, patternDateTimeFormatter2),
                                textAlign = TextAlign.Start,
                                color = AppTheme.colors.textSecondary,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        }
    }
}
