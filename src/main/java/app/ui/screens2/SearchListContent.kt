/*
 * Builds the search screen's lazy list in a fixed order: the input row, a shared history item, the
 * result block, one row per found word and a closing item. The constructor only carries the states
 * and view models those pieces need and passes them on unchanged. textState goes to four of the
 * pieces, so they all read the same current text. The fixed items use the distinct keys -1 to -4.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import app.shared.SharedLazyItemContent
import app.wordlist.SearchWordItems
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel

class SearchListContent(
    val queryState: MutableState<Any?>,
    val textState: MutableState<Any?>,
    val searchViewModel: SearchViewModel,
    val inputState: MutableState<Any?>,
    val translateViewModel: TranslateViewModel,
    val inputIndexState: e2.a1_2,
    val inputFlagState: State<Any?>,
    val sharedDataViewModel: SharedDataViewModel,
    val inputNavigation: d6.q_2,
    val historyState: MutableState<Any?>,
    val historyListState: State<Any?>,
    val historyFlagState: MutableState<Any?>,
    val density: Density,
    val onAction: () -> Unit,
    val resultIndex: Int,
    val resultCounterState: e2.a1_2,
    val resultListState: State<Any?>,
    val resultFlagState: MutableState<Any?>,
    val resultVisibleState: State<Any?>,
    val context: Context,
    val platformController: m3.j1_2,
    val wordsState: State<List<*>>,
    val onWordClick: (Any?) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(
        lazyListScope: LazyListScope,
    ) {
        // Key -1 keeps the input row's identity stable while the items below it change.
        lazyListScope.item(
            key = -1,
            content = SearchInputItem(
                queryState,
                textState,
                searchViewModel,
                inputState,
                translateViewModel,
                inputIndexState,
                inputFlagState,
                sharedDataViewModel,
                inputNavigation,
            ),
        )
        // The trailing 2 selects that item's mode.
        lazyListScope.item(
            key = -2,
            content = SharedDataItem(
                sharedDataViewModel,
                historyState,
                textState,
                historyListState,
                historyFlagState,
                density,
                2,
            ),
        )
        // resultIndex is a plain Int fixed when this object is built, while the counter, list and
        // flags arrive as state.
        lazyListScope.item(
            key = -3,
            content = SearchResultItems(
                resultIndex,
                context,
                resultCounterState,
                textState,
                resultFlagState,
                resultListState,
                resultVisibleState,
                platformController,
                translateViewModel,
                onAction,
            ),
        )
        // The word rows have no explicit keys, and their count comes from wordsState.value at
        // build time. An empty list adds no rows and puts the closing item right after the
        // results.
        lazyListScope.items(
            count = wordsState.value.size,
            itemContent = SearchWordItems(searchViewModel, wordsState, onWordClick),
        )
        // The closing item, mode 9 of the shared content, always comes after every word row.
        lazyListScope.item(
            key = -4,
            content = SharedLazyItemContent(9, translateViewModel, textState),
        )
    }
}
