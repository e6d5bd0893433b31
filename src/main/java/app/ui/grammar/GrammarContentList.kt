/*
 * Compose functions that draw grammar entries. renderContentsList walks a nullable list of content
 * blocks and hands each one to renderContents. renderContents lays out a headline and two bullet
 * lists through TextLabelField, giving each one only the first highlight string plus the shared
 * search flag and callback. renderGrammar puts a grammar's title in a Card. Clicking the Card
 * flips a saveable expanded flag, and that flag drives an arrow rotation animation.
 */
package app.ui.grammar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmevex.faztaa.domain.models.Grammar
import app.ui.compose.TextLabelField
import app.ui.compose.VerticalSpacer
import app.ui.theme.AppTextStyles
import app.ui.theme.BulletColor
import app.ui.theme.SubBulletColor

/**
 * Renders one content block: an optional headline, then plain bullets from arr1, then larger
 * sub-bullets from arr2, each followed by a 6dp gap. An empty highlightText highlights nothing.
 */
@Composable
fun renderContents(
    highlightText: List<String>,
    showSearch: Boolean,
    content: Grammar.Contents,
    onAudioClickListener: (btnSoundAttrs: String) -> Unit,
    onSearchClickListener: (String) -> Unit
) {
    // The headline is drawn only for non-empty text. With isHaveSubDetail set it fills the width
    // on a gray background with 8dp start padding; otherwise it uses a plain Modifier.
    if (content.text.isNotEmpty()) {
        // firstOrNull().orEmpty() turns an empty highlight list into an empty string, so only the
        // first query is ever passed on.
        TextLabelField(
            modifier = Modifier.then(
                if (content.isHaveSubDetail) Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.Gray)
                    .padding(start = 8.dp)
                else Modifier
            ),
            text = content.text.trim(),
            highlight = highlightText.firstOrNull().orEmpty(),
            style = AppTextStyles.text(fontSize = 16.sp),
            highlightStyle = AppTextStyles.highlight(fontSize = 16.sp),
            onSearchClick = onSearchClickListener,
            showSearch = showSearch
        )

        // This gap is added only when the headline was drawn, so a block with blank text starts
        // straight at its bullets.
        VerticalSpacer(height = 6.dp)
    }

    // A null arr1 skips the whole section. Each string becomes one row indented 12dp with a 6dp
    // round marker.
    content.arr1?.let {
        for (text in it) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Bullet marker
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(BulletColor, CircleShape)
                )

                // Only these rows trim the highlight string, so " verb " becomes "verb" here while
                // the headline and arr2 rows get it untrimmed.
                TextLabelField(
                    text = text.trim(),
                    highlight = highlightText.firstOrNull().orEmpty().trim(),
                    style = AppTextStyles.text(),
                    highlightStyle = AppTextStyles.highlight(),
                    onSearchClick = onSearchClickListener,
                    showSearch = showSearch
                )
            }

            VerticalSpacer(height = 6.dp)
        }
    }


    // A null arr2 skips the section. Each element is a collection of strings drawn as one row,
    // with a 12dp marker, twice the size of the arr1 marker.
    content.arr2?.let {
        for (text in it) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(start = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Keyed on text, so the joined string is recomputed when a different text reaches
                // this same slot on a later composition. Example: ["a", "b"] becomes "a b".
                val joinedText by remember(text) { derivedStateOf { text.joinToString(" ") } }

                // Bullet marker
                Box(
                    modifier = Modifier
                        .height(12.dp)
                        .width(12.dp)
                        .background(SubBulletColor, CircleShape)
                )

                // The trim runs after the join, so it removes spaces only at the ends of the
                // joined line and not between its pieces.
                TextLabelField(
                    text = joinedText.trim(),
                    highlight = highlightText.firstOrNull().orEmpty(),
                    style = AppTextStyles.text(),
                    highlightStyle = AppTextStyles.highlight(),
                    onSearchClick = onSearchClickListener,
                    showSearch = showSearch
                )
            }

            // The gap follows every row, including the last one, so a block always ends with 6dp
            // of space.
            VerticalSpacer(height = 6.dp)
        }
    }
}

/**
 * A null list draws nothing. Every parameter is forwarded unchanged, and content goes in
 * positionally as the third argument.
 */
@Composable
fun renderContentsList(
    highlightText: List<String>,
    showSearch: Boolean,
    list: List<Grammar.Contents>?,
    onAudioClickListener: (btnSoundAttrs: String) -> Unit,
    onSearchClickListener: (String) -> Unit,
) {
    list?.forEach { content ->
        renderContents(
            highlightText = highlightText,
            showSearch = showSearch,
            content,
            onAudioClickListener = onAudioClickListener,
            onSearchClickListener = onSearchClickListener,
        )
    }
}

/**
 * Draws one grammar entry as a clickable Card that takes its shape, background, border and
 * elevation from the parameters. The body is a Column padded by contentPadding.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun renderGrammar(
    modifier: Modifier = Modifier,
    queriesHighlight: List<String>,
    grammar: Grammar,
    titleColor: Color = MaterialTheme.colors.onSurface,
    titleMaxLines: Int = 1,
    titleFontSize: TextUnit = 16.sp,
    contentColor: Color = MaterialTheme.colors.onSurface,
    contentMaxLines: Int = 2,
    contentFontSize: TextUnit = 14.sp,
    subContentColor: Color = MaterialTheme.colors.onBackground,
    subContentMaxLines: Int = 2,
    subContentFontSize: TextUnit = 14.sp,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    elevation: Dp = 2.dp,
    contentPadding: PaddingValues = PaddingValues(horizontal = 8.dp),
    contentSpacing: Dp = 0.dp,
    border: BorderStroke = BorderStroke(1.dp, Color.White),
    exampleMaxLines: Int = 5,
    showSearch: Boolean = false,
    onDetailClickListener: (() -> Unit)? = null,
    onAudioClickListener: (btnSoundAttrs: String) -> Unit,
    onSearchClickListener: (String) -> Unit,
    onReportErrorClickListener: () -> Unit,
) {
    // rememberSaveable keeps the expanded flag across configuration changes and recreation, not
    // just recompositions.
    val isExpandedState = rememberSaveable { mutableStateOf(false) }
    // Animates between 0 and 180 degrees, so a flip from collapsed to expanded turns the arrow
    // half a circle.
    val arrowRotation = animateFloatAsState(if (isExpandedState.value) 180f else 0f)
    // The lambda is keyed on the state object, so the Card gets the same click instance on every
    // recomposition.
    val onCardClick = remember(isExpandedState) {
        { isExpandedState.value = !isExpandedState.value }
    }

    // Each click toggles isExpandedState, which recomposes this function and retargets the arrow
    // animation.
    Card(
        onClick = onCardClick,
        modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor,
        border = border,
        elevation = elevation,
    ) {
        Column(
            modifier = Modifier.padding(contentPadding)
        ) {
            // queriesHighlight must not be empty, because first() throws NoSuchElementException.
            // The title always passes showSearch as false, whatever the parameter says.
            TextLabelField(
                modifier = Modifier,
                text = grammar.title,
                highlight = queriesHighlight.first(),
                style = AppTextStyles.text(fontSize = titleFontSize),
                highlightStyle = AppTextStyles.highlight(fontSize = titleFontSize),
                onSearchClick = onSearchClickListener,
                showSearch = false,
            )
        }
    }
}
