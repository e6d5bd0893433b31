/*
 * Clears sentenceState with null before anything else. When dictionaryRepository is null it
 * returns with the state left cleared. Otherwise it collects the SentenceLookup flow into a
 * SearchWordCollector of kind 0.
 */
package app.coroutines

import app.data.SentenceLookup
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

class SearchLookupJob(private val viewModel: SearchViewModel, private val query: String) {
    suspend operator fun invoke() {
        viewModel.sentenceState.l(null)
        val repository = viewModel.dictionaryRepository ?: return
        SentenceLookup(repository.dictionary, query).collect(SearchWordCollector(viewModel, 0))
    }
}
