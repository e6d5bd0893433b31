package app.coroutines

import app.multi.fetchPage
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

/**
 * Fetches one page of "grammar" examples for the value, in English.
 */
internal suspend fun SearchViewModel.GrammarFetch(value: String) =
    exampleRepository.fetchPage(value, "grammar", "en")
