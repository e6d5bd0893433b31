/*
 * Adds one lazy-column item per element of items, keyed by ListItemKey over the same list. Each
 * item is drawn by SearchResultItemContent from the captured view model, states and callbacks.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import keys.ListItemKey

class SearchResultsListLambda(
    val items: List<*>?,
    val viewModel: SearchViewModel,
    val onEmpty: () -> Unit,
    val changedFlags: Int,
    val sharedDataViewModel: SharedDataViewModel,
    val notebookState: State<*>,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        // A null list adds no items at all, while an empty list calls items with a count of zero.
        if (items != null) {
            val count = items.size
            val key = ListItemKey(8, items)
            val itemContent = SearchResultItemContent(
                items, viewModel, onEmpty, changedFlags, sharedDataViewModel, notebookState, firstState, secondState
            )
            lazyColumn.items(
                count = count,
                key = key,
                itemContent = composableLambdaInstance(816904199, true, itemContent)
            )
        }
    }
}
