/*
 * Passes the query with two fixed strings to the example repository's fetchPage and returns the
 * result.
 */
package app.coroutines

import multi.fetchPage
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

suspend fun searchQueryCoroutine(
    viewModel: SearchViewModel,
    query: String
): Any? {
    return viewModel.exampleRepository.fetchPage(query, "devi", "de")
}
