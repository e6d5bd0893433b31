/*
 * Adds the grammar search results to a lazy list. One keyed row per grammar comes first, followed
 * by a footer item and a loading indicator item. The same states, view models and selection
 * holders are passed to each row.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belmevex.faztaa.domain.models.Grammar
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.state.GrammarSearchState
import kotlin.jvm.internal.Ref

fun LazyListScope.LazyListContent(
    grammarsState: State<List<Grammar>>,
    hasMore: Boolean,
    onLoadMore: () -> Unit,
    mode: Int,
    uiState: MutableState<GrammarSearchState>,
    expandedState: MutableState<Boolean>,
    sharedViewModel: SharedDataViewModel,
    searchViewModel: SearchViewModel,
    selectedGrammar: Ref.ObjectRef<Grammar?>,
    selectionState: MutableState<Boolean>
) {
    // Rows are keyed by grammar id, so ids must be unique within the list, because Compose rejects
    // duplicate lazy keys. The key also keeps row state with its grammar when the list changes.
    items(grammarsState.value.size, key = { grammarsState.value[it].id }) { index ->
        GrammarItemContent(
            index = index,
            grammars = grammarsState,
            hasMore = hasMore,
            onLoadMore = onLoadMore,
            uiState = uiState,
            expandedState = expandedState,
            sharedViewModel = sharedViewModel,
            searchViewModel = searchViewModel,
            selectedGrammar = selectedGrammar,
            selectionState = selectionState
        )
    }
    // The footer and loading indicator always come after the last grammar row, in that order.
    item {
        GrammarListFooter(grammarsState, uiState)
    }
    item {
        GrammarLoadingIndicator(uiState)
    }
}
