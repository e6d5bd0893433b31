/*
 * Suspends until the view model's page loader finishes loadPages.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

class SearchStateCollector(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        viewModel.pageLoader.loadPages()
    }
}
