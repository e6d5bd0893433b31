/*
 * Passes its view models, word list and refresh flag unchanged to WordPager. The notebook screen
 * adds no state or layout of its own.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

@Composable
internal fun NotebookScreenLambda(
    notebookViewModel: NotebookViewModel,
    viewModel: SharedDataViewModel,
    searchViewModel: SearchViewModel,
    items: List<SimpleWord>,
    isRefresh: Boolean
) {
    WordPager(
        notebookViewModel = notebookViewModel,
        viewModel = viewModel,
        searchViewModel = searchViewModel,
        items = items,
        isRefresh = isRefresh
    )
}
