/*
 * Suspends while the search view model refreshes its results.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

class SearchRefreshTask(private val viewModel: SearchViewModel) {
    suspend fun run() {
        viewModel.refreshSearchResults()
    }
}
