/*
 * Flips the search-enabled state from the flow's current value and zeroes the dictionary counter.
 * If a word is showing, it clears that word and the word map. It then empties the vocabulary list
 * and resets the delayer.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.launch

internal fun SearchViewModel.launchSearchResetCoroutine() = viewModelScope.launch {
    val resetSearch = searchEnabledFlow.value
    searchEnabledState.value = !resetSearch
    dbHelper?.dictionary?.counter = 0
    if (currentWordState.value != null) {
        currentWordState.value = null
        wordMapState.value = null
        wordsCleared = true
    }
    vocabularyState.value = vocabularyState.value.copy(
        vocabWords = emptyList(),
        errorMessage = "",
        endReached = false
    )
    delayer.delayReset()
}
