/*
 * Renders the grammar entries and related words of one word search as a run of composables placed
 * directly into the caller's layout. Each grammar entry emits a highlighted title, an optional row
 * of level and tag chips, and then its untyped contents: plain strings, bulleted strings, or
 * example pairs. After all entries, a related-words header shows a bar whose height comes from the
 * measured height of the title beside it. That height is saved across recreation through a custom
 * Saver, and it starts at 0 until the title is first laid out.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.language.languageLabel
import app.palette.appColors
import app.theme.LevelTagColor
import app.theme.RelatedBarColor
import app.theme.TagsColor
import app.theme.appDimens
import app.theme.appShapes
import app.ui.HighlightedText
import app.ui.LabelText
import app.ui.TitleText
import app.ui.callbacks2.ValueHolder
import app.util.defaultSpanStyle
import app.util.defaultTextStyle
import app.util.isExamplePair
import app.util.relatedWordsOf
import app.widgets.ItemDivider
import app.widgets.VerticalSpacer
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.ResponseSearch
import com.belmevex.faztaa.domain.models.WordSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import w2.t_2
import x3.d0_2

/**
 * No container wraps the output, so the caller's parent layout arranges every title, chip row and
 * line. The opt-in is needed only for FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AnimatedVisibilityScope.SearchResultsContent(
    search: WordSearch,
    onWordClick: (word: String) -> Unit,
    showMean: State<Boolean>,
    viewModel: SearchViewModel,
    sharedDataViewModel: SharedDataViewModel
) {
    // When there are no related words and no grammar entries, nothing is emitted, and the
    // remembered state below is never created.
    if (relatedWordsOf(search).isEmpty() && search.grammar.isEmpty()) return
    // Density is read here so the bar's pixel height can be converted to dp later, for example 48
    // px at density 2 becomes 24.dp.
    val density = LocalDensity.current
    // measured height of the "related word" title, used for the bar beside it
    val titleHeight = rememberSaveable(
        saver = Saver<MutableState<ValueHolder>, Any>(
            save = { it.value.data },
            restore = { mutableStateOf(ValueHolder(it)) }
        )
    ) { mutableStateOf(ValueHolder(0)) }
    // The list is computed when this enters composition. remember is keyed on search, so a
    // different search in the same slot recomputes the list.
    val relatedWords = remember(search) { relatedWordsOf(search) }

    // Entries render in list order, each as its title, then its chips, then its contents.
    search.grammar.forEach { grmr ->
        grmr.title?.let {
            // The label joins the language label and the title with a space. A null language is
            // passed to languageLabel as an empty string, and search.word is passed in as well.
            HighlightedText(
                Modifier.wrapContentHeight()
                    .background(appColors().headerBackground, appShapes().rounded)
                    .padding(horizontal = appDimens().horizontalPadding, vertical = appDimens().itemSpacing),
                languageLabel(grmr.language ?: "") + " " + grmr.title,
                search.word,
                defaultTextStyle(),
                defaultSpanStyle(),
                {},
                false,
                null
            )
        }

        // a grammar result without level and tags shows only its title
        if (grmr.level.isNullOrEmpty() && grmr.tags.isNullOrEmpty()) return@forEach

        // This is reached only when level or tags is present. Chips wrap onto new lines and are
        // centred, spaced by itemSpacing in both directions.
        FlowRow(
            modifier = Modifier.wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(appDimens().itemSpacing, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(appDimens().itemSpacing, Alignment.CenterVertically)
        ) {
            // The text joins the localized level word, a space and the level, so a level of "2"
            // gives that word followed by " 2".
            if (!grmr.level.isNullOrEmpty()) {
                LabelText(
                    text = stringResource(R.string.level) + " " + grmr.level,
                    modifier = Modifier.background(LevelTagColor, appShapes().rounded).padding(2.dp),
                    color = t_2.f,
                    fontSize = 12.sp
                )
            }

            // The chip appears whenever tags is non-null. joinToString separates the tags with ",
            // ", so ["a", "b"] shows as "a, b".
            grmr.tags?.let { tags ->
                LabelText(
                    modifier = Modifier.background(TagsColor, appShapes().rounded).padding(2.dp),
                    text = tags.joinToString(),
                    color = t_2.f,
                    fontSize = 12.sp
                )
            }
        }

        // Contents are untyped. A String becomes a paragraph, and a List is walked item by item.
        // Any other type matches no branch and renders nothing.
        grmr.contents.forEach { content ->
            when (content) {
                is String -> HighlightedText(
                    suffix = content,
                    expanded = content,
                    prefixTextStyle = defaultTextStyle(fontSize = 16.sp),
                    suffixTextStyle = defaultSpanStyle(16.sp),
                    onClickSuffix = onWordClick,
                    showMean = showMean.value
                )

                is List<*> -> content.forEach { item ->
                    when (item) {
                        is String -> {
                            // Each string inside a list becomes a row indented by 12dp, with a 6dp
                            // round bullet before the text.
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(start = 12.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // bullet
                                Spacer(Modifier.size(6.dp).background(LevelTagColor, CircleShape))
                                // The same string is passed as both suffix and expanded.
                                HighlightedText(
                                    suffix = item,
                                    expanded = item,
                                    prefixTextStyle = defaultTextStyle(),
                                    suffixTextStyle = defaultSpanStyle(),
                                    onClickSuffix = onWordClick,
                                    showMean = showMean.value
                                )
                            }
                            // This adds a 6dp gap below each bullet row.
                            VerticalSpacer(height = 6.dp)
                        }

                        is List<*> -> if (isExamplePair(item)) {
                            // The first element becomes origin and the last becomes mean, so ["x",
                            // "y"] gives origin "x" and mean "y". The casts throw if either
                            // element is not a String. Nested lists that fail isExamplePair render
                            // nothing.
                            ExampleContent(
                                viewModel,
                                sharedDataViewModel,
                                search.word,
                                ResponseSearch.Result.Content.Mean.Example(
                                    origin = item.first() as String,
                                    mean = item.last() as String,
                                ),
                                onWordClick = onWordClick
                            )
                            // A divider follows each example.
                            ItemDivider()
                        }
                    }
                }
            }
        }
    }

    // This uses the list remembered for this search rather than calling relatedWordsOf again.
    if (relatedWords.isNotEmpty()) {
        // The bar and the title are top-aligned, so the bar starts level with the title's first
        // line.
        Row(
            modifier = Modifier.wrapContentHeight()
                .background(appColors().headerBackground, appShapes().rounded)
                .padding(appDimens().itemSpacing),
            horizontalArrangement = Arrangement.spacedBy(appDimens().rowSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // bar as high as the title beside it
            Spacer(
                Modifier.width(6.dp)
                    .height(with(density) { (titleHeight.value.data as Int).toDp() })
                    .background(RelatedBarColor, CircleShape)
            )
            // The callback is remembered with titleHeight as its key, so the same instance is kept
            // across recompositions. Each layout writes the title's pixel height into the state,
            // which recomposes the bar beside it at that height.
            TitleText(
                Modifier.onGloballyPositioned(remember(titleHeight) {
                    { coordinates: LayoutCoordinates -> titleHeight.value = ValueHolder(coordinates.size.height) }
                }),
                stringResource(R.string.related_word),
                5,
                d0_2.b,
                appColors().titleText
            )
        }
        // Related words are shown comma-separated, and search.word is passed as expanded.
        HighlightedText(
            suffix = relatedWords.joinToString(),
            expanded = search.word,
            prefixTextStyle = defaultTextStyle(fontSize = 16.sp),
            suffixTextStyle = defaultSpanStyle(16.sp),
            onClickSuffix = onWordClick,
            showMean = showMean.value
        )
    }
}
