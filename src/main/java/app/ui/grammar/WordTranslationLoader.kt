/*
 * Fills a word's translation state from the first source that has an entry. It checks the search
 * cache by lowercased word and takes the list's first item, then the shared word map by exact
 * spelling. If neither has the word, it calls the repository lookup and stores a successful
 * result. An existing non-empty translation skips every lookup.
 */
package app.ui.grammar

import androidx.compose.runtime.MutableState
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

class WordTranslationLoader(
    private val searchViewModel: SearchViewModel,
    private val sharedDataViewModel: SharedDataViewModel,
    private val word: Word,
    private val translation: MutableState<String>
) {
    suspend fun load() {
        if (translation.value.isNotEmpty()) return

        val searchCache = searchViewModel.searchCache
        val wordMapCache = sharedDataViewModel.wordMapFlow.value

        // A key that is present but holds null still returns here, leaving the translation empty
        // and skipping later sources.
        if (searchCache.containsKey(word.word.lowercase())) {
            searchCache[word.word.lowercase()]?.let {
                translation.value = it.first()
            }

            return
        }

        if (wordMapCache.containsKey(word.word)) {
            wordMapCache[word.word]?.let {
                translation.value = it
            }

            return
        }

        // A non-success result leaves the translation empty, so the next call to load tries again.
        val result = sharedDataViewModel.repository.lookupWord(word.word)

        if (result is Resources.Success) {
            translation.value = result.data
            // This call runs after the assignment, so it receives the newly fetched translation.
            sharedDataViewModel.updateWordImage(word.word, translation.value)
        }
    }
}
