/*
 * Reports each change of a pager's current page to the search view model.
 */
package app.search.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun SearchDataCollector(
    searchViewModel: SearchViewModel,
    pagerState: PagerState
) {
    // Keyed on the pager state, so collection restarts only when a different pager is passed in.
    LaunchedEffect(pagerState) {
        // snapshotFlow turns reads of currentPage into a flow, distinctUntilChanged drops repeated
        // pages, and collectLatest cancels handling of an older page that is still suspended when
        // a newer one arrives.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collectLatest { page ->
                searchViewModel.onPageSelected(page)
            }
    }
}
