/*
 * Click handler that marks the section expanded, then searches for the conjugated form, then sets
 * the displayed search text.
 */
package app.search.ui

import com.belmevex.faztaa.data.models.ResponseConjugation
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import androidx.compose.runtime.MutableState

private class ConjugationClickAction(
    val searchViewModel: SearchViewModel,
    val expandedState: MutableState<Boolean>,
    val conjugation: ResponseConjugation.Content.Conjugation.ContentConjugation,
    val searchText: String
) : () -> Unit {

    override operator fun invoke() {
        expandedState.value = true
        // A null t2 or v adds nothing to the query, so if both are null the search runs on an
        // empty string.
        searchViewModel.search((conjugation.t2 ?: "") + (conjugation.v ?: ""))
        // This runs after search(), so searchText replaces whatever search() left in
        // currentSearchText.
        searchViewModel.currentSearchText.value = searchText
    }
}
