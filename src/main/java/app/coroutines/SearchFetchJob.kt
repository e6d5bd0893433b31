/*
 * Fetches images for a query, caching results by the lower-cased query. State goes to LOADING
 * first, then LOADED, ERROR, or stays LOADING for other Resources results.
 */
package app.coroutines

import app.notebook.SearchImageContinuation
import app.notebook.WordRepository
import app.state.StatusType
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SearchFetchJob(private val viewModel: SearchViewModel, private val query: String, private val onResult: ((MediaImage?) -> Unit)?) {
    suspend operator fun invoke() {
        viewModel.imageSearchState.update { it.copy(status = StatusType.LOADING) }
        val cache = viewModel.imageCache
        // Only the cache key is lower-cased, so "Haus" and "haus" share the key "haus", but the
        // repository still receives "Haus german".
        val queryLower = query.lowercase()

        // A cache hit sets LOADED and returns without a repository call, and onResult is not
        // invoked on this path.
        if (cache.containsKey(queryLower)) {
            viewModel.imageSearchState.update { it.copy(status = StatusType.LOADED, images = cache[queryLower]!!) }
            return
        }

        val result = withContext(
            Dispatchers.IO,
            SearchImageContinuation(viewModel.imageRepository as WordRepository, "$query german")
        )

        when (result) {
            is Resources.Success -> {
                viewModel.imageSearchState.update { it.copy(status = StatusType.LOADED, images = result.data) }
                // Receives the first image, or null when the list is empty.
                onResult?.invoke(result.data.firstOrNull())
                // Only non-empty results are cached, so an empty answer is fetched again on the
                // next search for the same query.
                if (result.data.isNotEmpty()) cache[queryLower] = result.data
            }
            is Resources.Error -> viewModel.imageSearchState.update { it.copy(status = StatusType.ERROR, errorMessage = result.message) }
            else -> {}
        }
    }
}
