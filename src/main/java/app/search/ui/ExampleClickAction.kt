/*
 * Builds a click handler that, when invoked, selects the example's content as the next word in the
 * search view model.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import com.belmevex.faztaa.data.models.ResponseSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

object ExampleClickAction
{
    @Composable
    operator fun invoke(searchViewModel: SearchViewModel, example: ResponseSearch.Result.Content.Mean.Example): () -> Unit = {
        searchViewModel.onWordSelected(example.exampleContent)
    }
}
