/*
 * Builds a tap handler that, when invoked, passes the example's content to the search view model's
 * word selection, the same as ExampleClickAction.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import com.belmevex.faztaa.data.models.ResponseSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

object ExampleTapAction
{
    @Composable
    operator fun invoke(
        searchViewModel: SearchViewModel,
        example: ResponseSearch.Result.Content.Mean.Example
    ): () -> Unit = {
        searchViewModel.onWordSelected(example.exampleContent)
    }
}
