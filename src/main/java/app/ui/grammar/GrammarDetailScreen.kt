/*
 * Lays out the body of one grammar card as a vertical column, and uses the shared expanded state
 * to choose between a short summary and the full contents list. The header row holds the level
 * badge and a group with two action buttons and an arrow icon. The buttons slide in only while the
 * card is expanded. Clicking the arrow flips the same expanded state, and the caller supplies its
 * rotation through arrowRotation. Below the header come the title, highlighted with the first
 * keyword, and the tag. Because invoke reads expanded.value, toggling it causes recomposition, and
 * the column animates to its new size.
 */
package app.ui.grammar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Grammar
import common.ActionButton
import components.HighlightText
import app.core.IconComponent
import components.RobotoText
import components.TagText
import icons.ArrowDownIcon
import kotlin.jvm.internal.Lambda
import theme.LevelBadgeColor
import theme.appShapes
import theme.appSpacing
import utils.parseHtml
import utils.spanStyle
import utils.textStyle
import mlkit.stats.AppDivider
import widgets.VerticalSpace
import widgets.iconButtonShape

// Card content of a grammar item: level badge, action buttons, title, tag and the
// collapsed summary or the expanded list of contents.
class GrammarDetailScreen(
    private val contentPadding: PaddingValues,
    private val spacing: Dp,
    private val grammar: Grammar,
    private val keywords: List<String>,
    private val titleColor: Color,
    private val titleFontSize: TextUnit,
    private val changedFlags: Int,
    private val onWordClick: (String) -> Unit,
    private val highlightEnabled: Boolean,
    private val titleMaxLines: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
    private val tagColor: Color,
    private val tagFontSize: TextUnit,
    private val textAlign: TextAlign,
    private val contentMaxLines: Int,
    private val contentColor: Color,
    private val contentFontSize: TextUnit,
    private val onContentClick: (String) -> Unit,
    private val expanded: MutableState<Boolean>,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val arrowRotation: State<Float>
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // The spring (damping 0.75, stiffness 200) gives the height change on expand or collapse a
        // slight bounce. contentPadding is applied after animateContentSize, so the padding lies
        // inside the animated bounds.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(spring(dampingRatio = 0.75f, stiffness = 200f))
                .padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.M0
        ) {
            Row(
                horizontalArrangement = Arrangement.g,
                verticalAlignment = Alignment.K0
            ) {
                // The badge text is the localized level label, a space and grammar.level; for
                // level 3 it is the label followed by " 3".
                val levelText = stringResource(R.string.level) + " " + grammar.level
                RobotoText(
                    modifier = Modifier
                        .background(LevelBadgeColor, appShapes().small)
                        .padding(horizontal = 4.dp),
                    text = levelText,
                    color = Color.f,
                    fontSize = 12.sp
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(appSpacing().small),
                    verticalAlignment = Alignment.K0
                ) {
                    // Each button has its own AnimatedVisibility. The slide offset `it` is the
                    // button's full width, so it enters from and leaves to the right while fading.
                    // Both buttons are hidden whenever expanded is false.
                    AnimatedVisibility(
                        visible = expanded.value,
                        enter = slideInHorizontally { it } + fadeIn(),
                        exit = slideOutHorizontally { it } + fadeOut()
                    ) {
                        ActionButton(onClick = onFirstAction, type = 1)
                    }
                    AnimatedVisibility(
                        visible = expanded.value,
                        enter = slideInHorizontally { it } + fadeIn(),
                        exit = slideOutHorizontally { it } + fadeOut()
                    ) {
                        ActionButton(onClick = onSecondAction, type = 2)
                    }
                    // remember(expanded) keeps one click lambda for as long as the same state
                    // object is passed in, so the icon gets a stable callback. Toggling the value
                    // shows or hides the action buttons and also switches the body between summary
                    // and full list.
                    IconComponent(
                        modifier = Modifier
                            .clip(iconButtonShape())
                            .rotate(arrowRotation.value),
                        imageVector = ArrowDownIcon,
                        onClick = remember(expanded) { { expanded.value = !expanded.value } }
                    )
                }
            }

            // A null title is shown as empty text. Only the first keyword drives highlighting, and
            // an empty keyword list passes null as the keyword.
            val title = grammar.title ?: ""
            HighlightText(
                text = title,
                keyword = keywords.firstOrNull(),
                style = textStyle(color = titleColor, fontSize = titleFontSize, fontWeight = FontWeight.A0),
                highlightStyle = spanStyle(color = titleColor, fontWeight = FontWeight.A0),
                onWordClick = onWordClick,
                highlightEnabled = highlightEnabled,
                maxLines = titleMaxLines
            )

            val tag = grammar.tag ?: ""
            // The tag gets the whole keyword list, not only the first keyword. It is limited by
            // contentMaxLines rather than a separate tag limit, and its line height equals its
            // font size.
            TagText(
                text = tag,
                keywords = keywords,
                style = TextStyle(
                    color = tagColor,
                    fontSize = tagFontSize,
                    fontWeight = FontWeight.Z,
                    textAlign = textAlign
                ),
                maxLines = contentMaxLines,
                softWrap = true,
                lineHeight = tagFontSize
            )

            // When collapsed, the contents string is shortened by contentStrToShortCombineText,
            // parsed as HTML and flattened with toString, so the summary is plain text capped at
            // contentMaxLines.
            if (!expanded.value) {
                HighlightText(
                    text = parseHtml(grammar.contentStrToShortCombineText()).toString(),
                    keyword = keywords.firstOrNull(),
                    style = textStyle(textAlign, contentColor, contentFontSize, FontWeight.y0),
                    highlightStyle = spanStyle(color = contentColor, fontSize = contentFontSize, fontWeight = FontWeight.y0),
                    onWordClick = onWordClick,
                    highlightEnabled = highlightEnabled,
                    maxLines = contentMaxLines
                )
            } else {
                VerticalSpace(height = 12.dp)
                // When expanded, the contents string is turned into Grammar.Contents entries and
                // all of them are rendered, framed by two 12 dp spaces and closed by a divider.
                renderContentsList(keywords, highlightEnabled, grammar.contentStrToContents(), onContentClick, onWordClick)
                VerticalSpace(height = 12.dp)
                AppDivider()
            }
        }
    }
}
