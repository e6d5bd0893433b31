/*
 * Fetches a page for the value from exampleRepository with "devi" and "en" fixed.
 */
package app.coroutines

import app.multi.fetchPage
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

internal suspend fun SearchViewModel.DeviFetch(value: String) =
    exampleRepository.fetchPage(value, "devi", "en")
