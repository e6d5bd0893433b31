/*
 * Runs the same t2-plus-v query as the click action, with nulls treated as empty, but changes no
 * expansion state or search text.
 */
package app.search.ui

import com.belmevex.faztaa.data.models.ResponseConjugation
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

private class ConjugationSearchAction(
    private val searchViewModel: SearchViewModel,
    private val conjugation: ResponseConjugation.Content.Conjugation.ContentConjugation
) : () -> Unit {

    override operator fun invoke() {
        searchViewModel.search((conjugation.t2 ?: "") + (conjugation.v ?: ""))
    }
}
