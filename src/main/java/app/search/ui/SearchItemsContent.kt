/*
 * Lists search result items by forwarding every argument unchanged to MeanList, so the items,
 * query, modifier and example-click handler behave as MeanList defines them; the modifier defaults
 * to an empty Modifier.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.data.models.ResponseSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

@Composable
private fun SearchItemsContent(
    items: List<SearchType>,
    searchViewModel: SearchViewModel,
    sharedDataViewModel: SharedDataViewModel,
    query: String,
    modifier: Modifier = Modifier,
    onItemClick: (ResponseSearch.Result.Content.Mean.Example) -> Unit,
) = MeanList(
    items = items,
    searchViewModel = searchViewModel,
    sharedDataViewModel = sharedDataViewModel,
    query = query,
    modifier = modifier,
    onItemClick = onItemClick
)
