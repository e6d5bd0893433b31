/*
 * Fetches a page for the query with the fixed arguments "example" and "de".
 */
package app.coroutines

import app.multi.fetchPage
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

suspend fun SearchExampleTextFetch(viewModel: SearchViewModel, query: String) =
    viewModel.exampleRepository.fetchPage(query, "example", "de")
