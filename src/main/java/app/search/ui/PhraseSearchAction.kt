/*
 * Search callback for a phrase example: invoke strips all markup from the example's text e and
 * sends the plain string to SearchViewModel.search.
 */
package app.search.ui

import app.core.stripAllMarkup
import com.belmevex.faztaa.data.models.ResponsePhrase
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

class PhraseSearchAction(
    val searchViewModel: SearchViewModel,
    val example: ResponsePhrase.Example,
) : () -> Unit {
    override fun invoke() {
        val s = stripAllMarkup(example.e)
        searchViewModel.search(s)
    }
}
