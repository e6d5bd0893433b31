package app.search.ui

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

/**
 * Hands [query] to [searchViewModel]; every variant does the same.
 */
class SearchQueryAction(
    private val searchViewModel: SearchViewModel,
    private val query: String,
    private val `$variant`: Int
) : Function0<Unit> {

    /**
     * `$variant` is ignored; all variants select the same query.
     */
    override fun invoke() {
        searchViewModel.selectQuery(query)
    }
}
