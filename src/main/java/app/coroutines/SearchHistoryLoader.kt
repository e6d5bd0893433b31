/*
 * Runs the search view model's history loader in the caller's coroutine.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

class SearchHistoryLoader(
    private val viewModel: SearchViewModel
) {
    suspend fun load() {
        viewModel.historyLoader.load()
    }
}
