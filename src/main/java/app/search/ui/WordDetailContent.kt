/*
 * Renders the detail view for one search result: a horizontally scrolling row of filter tabs above
 * a column of sections, each shown or hidden by the current SearchFilter. The class is itself a
 * composable lambda over AnimatedVisibilityScope, so an instance can be passed as animated
 * content, and all its data and callbacks come in through the constructor. A tab click only calls
 * onFilterChange. Because filterType is a val, the tab selection and the visible sections change
 * only when a new instance with the new filter is composed. The grammarState and conjugationState
 * holders and both view models are handed on to the child lambdas that render each section.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.domain.models.WordSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.google.gson.Gson
import app.search.data.relatedGrammar
import app.coroutines.SearchFilter
import app.ui.common.SectionDivider
import app.ui.modifiers.horizontalScrollWithBar
import app.ui.scrollbar.ScrollbarStyle
import app.ui.screens2.ConjugationListLambda
import app.search.ui.ConjugationsLambda
import app.ui.screens2.DictionaryLambda
import app.ui.screens2.ExamplesLambda
import app.ui.screens2.GrammarLambda
import app.ui.screens2.PhraseLambda
import app.search.ui.PracticalExampleLambda
import app.ui.screens2.ViewActionLambda
import app.ui.theme.appStyle

class WordDetailContent(
    val word: Word?,
    val searchViewModel: SearchViewModel,
    val filterType: SearchFilter,
    val onFilterChange: (SearchFilter) -> Unit,
    val position: Int,
    val wordSearch: WordSearch,
    val sharedDataViewModel: SharedDataViewModel,
    val grammarState: MutableState<List<*>?>,
    val onItemClick: (Any) -> Unit,
    val onPlay: (Any) -> Unit,
    val onDismiss: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val conjugationState: MutableState<Any?>,
    val onNavigate: () -> Unit
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        Column {
            // The tabs scroll sideways with a thin scrollbar under them when they overflow the
            // width, and the theme's tabSpacing separates them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScrollWithBar(
                        rememberScrollState(),
                        ScrollbarStyle(2.dp, PaddingValues(bottom = 2.dp))
                    ),
                horizontalArrangement = Arrangement.spacedBy(appStyle().tabSpacing)
            ) {
                // The ALL and DICT tabs are always present, and each tab is highlighted only when
                // filterType equals its own filter.
                ClickableItem(text = stringResource(R.string.all), selected = filterType == SearchFilter.ALL) {
                    onFilterChange(SearchFilter.ALL)
                }
                ClickableItem(
                    text = stringResource(R.string.en_de),
                    selected = filterType == SearchFilter.DICT
                ) { onFilterChange(SearchFilter.DICT) }

                // The phrase tab exists only when there is a word and its wordGrammar reports a
                // phrase. A null word or a null wordGrammar both hide the tab, because the check
                // compares against true.
                word?.let {
                    if (it.wordGrammar?.isHavePhrase() == true) {
                        // The Box stacks the badge over the tab. The badge is aligned to the top
                        // end, pushed 8.dp right and 4.dp up, and drawn above the tab with zIndex
                        // 1.
                        Box {
                            // "new" badge over the phrase tab
                            Image(
                                painter = painterResource(R.drawable.ic_new),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .offset(x = 8.dp, y = (-4).dp)
                                    .zIndex(1f)
                                    .size(32.dp)
                            )
                            val phrase = stringResource(R.string.phrase)
                            // The four trailing spaces widen the label, which leaves room at the
                            // top end where the badge sits.
                            ClickableItem(
                                text = phrase + "    ",
                                selected = filterType == SearchFilter.PHRASE
                            ) {
                                onFilterChange(SearchFilter.PHRASE)
                            }
                        }
                    }
                }

                ClickableItem(
                    text = stringResource(R.string.example),
                    selected = filterType == SearchFilter.EXAMPLE
                ) { onFilterChange(SearchFilter.EXAMPLE) }

                // The grammar tab shows if either source has entries. For example, with an empty
                // grammar list and one related grammar item, the tab still appears.
                if (wordSearch.relatedGrammar().isNotEmpty() || wordSearch.grammar.isNotEmpty())
                    ClickableItem(
                        text = stringResource(R.string.grammar),
                        selected = filterType == SearchFilter.GRAMMAR
                    ) { onFilterChange(SearchFilter.GRAMMAR) }

                // A null grammarState and an empty list both hide the conjugation tab.
                grammarState.value?.let {
                    if (it.isNotEmpty())
                        ClickableItem(
                            text = stringResource(R.string.conjugation),
                            selected = filterType == SearchFilter.CONJUGATION
                        ) { onFilterChange(SearchFilter.CONJUGATION) }
                }

                ClickableItem(
                    text = stringResource(R.string.practical_example),
                    selected = filterType == SearchFilter.PRACTICAL_EXAMPLE
                ) { onFilterChange(SearchFilter.PRACTICAL_EXAMPLE) }
            }

            // The action bar animates in and out with the presence of a word. ViewActionLambda
            // takes word as nullable.
            AnimatedVisibility(visible = word != null) {
                ViewActionLambda(
                    word,
                    onItemClick = onItemClick,
                    onPlay = onPlay,
                    sharedDataViewModel = sharedDataViewModel,
                    onDismiss = onDismiss
                )
            }

            // Only a non-null, non-empty topic adds a divider. The topic text itself is not drawn
            // here.
            word?.topic?.let {
                if (it.isNotEmpty()) {
                    SectionDivider(color = appStyle().dividerColor)
                }
            }

            // The block is composed only when conjugationStr is non-null, and it draws its divider
            // whichever filter is active.
            word?.conjugationStr?.let {
                SectionDivider(color = appStyle().dividerColor)
                // The Gson parse is cached per composition slot and redone when the string
                // changes. A malformed or unparsable string yields null instead of throwing, and
                // ConjugationsLambda still receives that null.
                val conjugation = remember(it) {
                    try {
                        Gson().fromJson(it, Word.Conjugation::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
                // The settings are collected as lifecycle-aware State and passed as the State
                // object, so ConjugationsLambda reads the latest value. Collection runs even while
                // the section below is hidden.
                val conjugationSettings = searchViewModel.conjugationData.collectAsStateWithLifecycle()
                // The parsed conjugation table shares the ALL/DICT visibility of the dictionary
                // section. It slides in from the right, because the initial offset equals its full
                // width.
                AnimatedVisibility(
                    visible = filterType == SearchFilter.ALL || filterType == SearchFilter.DICT,
                    enter = slideInHorizontally(initialOffsetX = { offset -> offset })
                ) {
                    ConjugationsLambda(
                        conjugation,
                        searchViewModel = searchViewModel,
                        settings = conjugationSettings
                    )
                }
            }

            // From here on, each section is visible under ALL or under its own filter, except the
            // practical examples.
            AnimatedVisibility(visible = filterType == SearchFilter.ALL || filterType == SearchFilter.DICT) {
                DictionaryLambda(
                    wordSearch,
                    onSelect,
                    position,
                    conjugationState,
                    searchViewModel,
                    sharedDataViewModel
                )
            }
            AnimatedVisibility(visible = filterType == SearchFilter.ALL || filterType == SearchFilter.EXAMPLE) {
                ExamplesLambda(wordSearch, searchViewModel, sharedDataViewModel, onSelect, position)
            }
            AnimatedVisibility(visible = filterType == SearchFilter.ALL || filterType == SearchFilter.GRAMMAR) {
                GrammarLambda(
                    wordSearch,
                    onSelect,
                    position,
                    conjugationState,
                    searchViewModel,
                    sharedDataViewModel
                )
            }
            // This list stays visible under ALL even when the conjugation tab is hidden because
            // grammarState is null or empty.
            AnimatedVisibility(visible = filterType == SearchFilter.ALL || filterType == SearchFilter.CONJUGATION) {
                ConjugationListLambda(grammarState, searchViewModel, sharedDataViewModel)
            }
            // Unlike the other sections, practical examples appear only under their own filter and
            // not under ALL.
            AnimatedVisibility(visible = filterType == SearchFilter.PRACTICAL_EXAMPLE) {
                PracticalExampleLambda(searchViewModel = searchViewModel, sharedDataViewModel = sharedDataViewModel)
            }

            // This uses the same phrase check as the tab. With PHRASE selected but no phrase on
            // the word, the section stays hidden and nothing else is visible either.
            val showPhrase = (filterType == SearchFilter.PHRASE || filterType == SearchFilter.ALL) &&
                word?.wordGrammar?.isHavePhrase() == true
            // The phrase section slides up from below, starting one full height lower.
            AnimatedVisibility(
                visible = showPhrase,
                enter = slideInVertically(initialOffsetY = { offset -> offset })
            ) {
                PhraseLambda(searchViewModel, sharedDataViewModel, onNavigate, position)
            }
        }
    }
}
