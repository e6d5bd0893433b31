/*
 * Opens a dictionary helper for the current language and publishes the cards, each with the
 * conjugation string of its first dictionary match. It then fetches data for each word missing
 * from the word map, one at a time, and stores only successful, non-empty results.
 */
package app.coroutines

import app.data.DatabaseHelper
import app.ui.callbacks2.getDbFileName
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

internal suspend fun SharedDataViewModel.loadConjugationsCoroutine(cards: List<SimpleWord>) {
    notebookSource = DatabaseHelper(
        appContext,
        getDbFileName(preferences.getCurrentLanguage()),
        preferences.getCurrentLanguage()
    )
    flashCardState.value =
        cards.map {
            // A word with no match gets an empty string.
            it.copy(conjugationStr = notebookSource!!.dictionary.searchWords(it.word, 1).firstOrNull()?.conjugationStr ?: "")
        }

    cards.forEach {
        if (!wordMapState.value.keys.contains(it.word)) {
            wordFetchCoroutine(it).also { result ->
                if (result is Resources.Success && result.data.isNotEmpty())
                    wordMapState.value[it.word] = result.data
            }
        }
    }
}
