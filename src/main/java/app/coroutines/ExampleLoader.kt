/*
 * Fetches a page for the query from the example repository, with the fixed arguments "example" and
 * "en".
 */
package app.coroutines

import app.multi.fetchPage
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

internal suspend fun ExampleLoader(
    viewModel: SearchViewModel,
    query: String
) = viewModel.exampleRepository.fetchPage(
    query, "example", "en"
)
