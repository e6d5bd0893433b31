/*
 * Looks up examples for the given queries on the IO dispatcher, using the view model's dictionary
 * as the word source.
 */
package app.coroutines

import app.data.ExampleMapLoader
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchSearchResultsContinuation(
	private val viewModel: SearchViewModel,
	private val queries: List<String?>,
) {
	suspend fun run(): Map<String, List<Example>>? {
		// With no database helper or no dictionary, null is returned and no lookup runs.
		val dictionary = viewModel.databaseHelper?.dictionary ?: return null
		return withContext(Dispatchers.IO) {
			ExampleMapLoader(
				queries = queries,
				wordDAO = dictionary,
			).run()
		}
	}
}
