/*
 * Renders one row of a lazily paged grammar list and, when that row is the last one loaded, asks
 * for the next page. The row reads its grammar from the grammars State by index. Clicks, saves and
 * selection are sent to the shared and search view models or written into caller-owned selection
 * holders.
 */
package app.search.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.belmevex.faztaa.domain.models.Grammar
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.state.GrammarSearchState
import app.ui.screens2.ComposableLambdas
import kotlin.jvm.internal.Ref
import app.core.highlightKeyword
import app.ui.grammar.GrammarContentList

@Composable
fun LazyItemScope.GrammarItemContent(
    index: Int,
    grammars: State<List<Grammar>>,
    hasMore: Boolean,
    onLoadMore: () -> Unit,
    uiState: State<GrammarSearchState>,
    expandedState: State<Boolean>,
    sharedViewModel: SharedDataViewModel,
    searchViewModel: SearchViewModel,
    selectedGrammar: Ref.ObjectRef<Grammar?>,
    selectionState: MutableState<Boolean>
) {
    // Reaching the last loaded item requests the next page
    if (index >= uiState.value.grammars.size - 1 && hasMore) {
        // SideEffect runs after a successful composition, so the page request stays out of
        // composition itself. It fires again on each recomposition of that row while hasMore
        // holds. With 20 loaded grammars, index 19 triggers it.
        SideEffect { onLoadMore() }
    }
    // A grammar whose title is null or empty produces no content for its row.
    grammars.value[index].let { grammar ->
        if (!grammar.title.isNullOrEmpty()) {
            // onSelect writes the grammar into the shared Ref before it raises selectionState, so
            // a reader reacting to the flag finds the grammar already set.
            GrammarContentList(
                keyword = highlightKeyword(uiState.value.keyword),
                grammar = grammar,
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 12.dp),
                expanded = expandedState.value,
                onClick = {
                    sharedViewModel.setCurrentQuery(grammar.title)
                },
                onLongClick = ComposableLambdas.grammarLongClick,
                onSave = { searchViewModel.saveGrammar(it) },
                onSelect = {
                    selectedGrammar.element = grammar
                    selectionState.value = true
                }
            )
        }
    }
}
