/*
 * Suspends the caller until pageLoader.loadPages returns.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

internal suspend fun SearchViewModel.SearchLoad() {
    pageLoader.loadPages()
}
