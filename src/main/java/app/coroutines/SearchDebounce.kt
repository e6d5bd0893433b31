/*
 * Collects the query flow, trims each query, and after 400 ms without a new value saves and
 * searches it.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map

suspend fun SearchViewModel.debounceSearch() {
    queryFlow
        .map { query ->
            query.trim()
        }
        .debounce(400)
        .collectLatest { query ->
            if (query.isNotEmpty()) {
                // Blank queries are skipped; a newer query cancels work still running for the old
                // one.
                dataStore.saveLastSearchQuery(query)
                loadSentences(query)
            }
        }
}
