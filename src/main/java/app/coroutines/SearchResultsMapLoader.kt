/*
 * Maps each list item to random examples from the dictionary, fetched on the IO dispatcher;
 * returns null when there is no dictionary.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchViewModel.loadSearchResultsMap(list: List<*>): Map<*, *>? {
    val wordRepository = databaseHelper?.dictionary ?: return null
    return withContext(Dispatchers.IO) {
        // Duplicate items keep the last lookup.
        list.associate { item ->
            item to wordRepository.getRandomExamplesForWord(item)
        }
    }
}
