/*
 * Starts a search for a term on the SearchViewModel. For a non-empty term it first resets paging
 * and result state to LOADING. It then launches the filter, combining, paging, history, grammar,
 * example and encyclopedia coroutines in the view model's scope. invoke returns as soon as they
 * are launched and waits for none of them.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import app.state.SearchStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchLoadAction(val viewModel: SearchViewModel) {

    suspend operator fun invoke(term: String) {
        with(viewModel) {
            // Pages and database cursors go back to the start, so a new term never continues
            // paging from the previous one.
            if (term.isNotEmpty()) {
                exampleLoader.page = exampleLoader.firstPage
                grammarLoader.page = grammarLoader.firstPage
                vocabLoader.page = vocabLoader.firstPage
                databaseHelper?.dictionary?.current = 0
                databaseHelper?.words?.current = 0
                databaseHelper?.examples?.current = 0
                // Old results are cleared before the state is marked LOADING, so the previous
                // term's data is not shown under the new query.
                vocabMap.value = null
                exampleSearch.value = null
                grammarWordSearch.value = null
                // In-flight grammar and example searches are cancelled here, before new ones start
                // below, so their stale results cannot arrive after the new ones.
                grammarJob?.cancel()
                exampleJob?.cancel()
                vocabSearchState.update {
                    // The query stored comes from searchQuery.value rather than from the term
                    // argument.
                    it.copy(SearchStatus.LOADING, query = searchQuery.value, data = emptyList())
                }
                grammarSearchState.update {
                    it.copy(SearchStatus.LOADING, query = searchQuery.value, data = emptyList())
                }
                exampleSearchState.update {
                    it.copy(SearchStatus.LOADING, query = searchQuery.value, data = emptyList())
                }
                // Each new term restarts on the DICT filter; applying results and observing the
                // filter run as separate coroutines, so neither blocks the other.
                val defaultFilter = SearchFilter.DICT
                setFilter(defaultFilter)
                viewModelScope.launch {
                    applyFilterResults(defaultFilter)
                }
                viewModelScope.launch {
                    observeFilterState(defaultFilter)
                }
            }
            // These three coroutines are launched on IO on every call, including calls with an
            // empty term.
            viewModelScope.launch(Dispatchers.IO) {
                combineSearchResults()
            }
            viewModelScope.launch(Dispatchers.IO) {
                observeVocabPages()
            }
            viewModelScope.launch(Dispatchers.IO) {
                observeSearchHistory()
            }
            // Grammar lookups are skipped for English
            if (term.isNotEmpty() && currentLanguage() != "en") {
                // The job is kept so the next non-empty search can cancel it during the reset
                // above.
                grammarJob = viewModelScope.launch(Dispatchers.IO) {
                    searchWords(
                        query = term
                    )
                }
            }
            if (term.isNotEmpty()) {
                exampleJob = viewModelScope.launch(Dispatchers.IO) {
                    searchExamples(
                        query = term
                    )
                }
            }
            // The encyclopedia fetch runs even when the term is empty.
            viewModelScope.launch(Dispatchers.IO) {
                fetchAndSaveEncyclopedia(query = term)
            }
        }
    }
}
