/*
 * Applies refreshResults, with the same limit and flags, to each of the four result flows in turn:
 * word, phonetic, sentence and translation.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.flow.update

suspend fun SearchStateRefresher(model: SearchViewModel, limit: Int?, primaryFlag: Boolean, secondaryFlag: Boolean) {
    // update can call refreshResults more than once if another writer changes the flow in the
    // meantime.
    model.wordResults.update { list -> model.refreshResults(list, limit, primaryFlag, secondaryFlag) }
    model.phoneticResults.update { list -> model.refreshResults(list, limit, primaryFlag, secondaryFlag) }
    model.sentenceResults.update { list -> model.refreshResults(list, limit, primaryFlag, secondaryFlag) }
    model.translationResults.update { list -> model.refreshResults(list, limit, primaryFlag, secondaryFlag) }
}
