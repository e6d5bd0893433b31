/*
 * Clears the previous search result, then streams annotation lookups for the words into a
 * SearchWordCollector.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.CoroutineScope

internal class SearchPendingLoader(
    private val viewModel: SearchViewModel,
    private val words: List<String>,
) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.resultState.value = null
        // Without a database the result stays null and nothing is collected.
        val dictionary = viewModel.database?.dictionary ?: return
        dictionary.lookupAnnotations(words).collect(SearchWordCollector(viewModel))
    }
}
