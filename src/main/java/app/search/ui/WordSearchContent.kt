/*
 * Lists search result items as examples by forwarding every argument unchanged to ExampleList. Its
 * signature matches SearchItemsContent, which forwards to MeanList instead, and the modifier
 * defaults to an empty Modifier.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.data.models.ResponseSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

@Composable
private fun WordSearchContent(
    items: List<SearchType>,
    searchViewModel: SearchViewModel,
    sharedDataViewModel: SharedDataViewModel,
    query: String,
    modifier: Modifier = Modifier,
    onItemClick: (ResponseSearch.Result.Content.Mean.Example) -> Unit,
) = ExampleList(
    items = items,
    searchViewModel = searchViewModel,
    sharedDataViewModel = sharedDataViewModel,
    query = query,
    modifier = modifier,
    onItemClick = onItemClick
)
