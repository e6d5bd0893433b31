/*
 * Turns the pager's current page into a flow. It calls SearchIndexUpdater with the search view
 * model for the starting page and again each time the page changes.
 */
package app.ui.screens2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun SearchCollectCoroutine(
    listState: PagerState,
    searchViewModel: SearchViewModel
) {
    snapshotFlow { listState.currentPage }.collectLatest { index: Int ->
        SearchIndexUpdater(searchViewModel)
    }
}
