/*
 * Builds a click handler that selects the synonym entry's key as the next word; the entry's values
 * are not read.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

object SynonymClickAction
{
    @Composable
    operator fun invoke(
        searchViewModel: SearchViewModel,
        synonymEntry: Map.Entry<String, Iterable<String>>
    ): () -> Unit = {
        searchViewModel.onWordSelected(synonymEntry.key)
    }
}
