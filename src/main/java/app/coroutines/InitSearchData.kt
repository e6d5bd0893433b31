/*
 * Delegates to preferenceHelper on the search view model; nothing else runs.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

/**
 * Runs SearchViewModel's preferenceHelper().
 */
internal class InitSearchData(
    private val viewModel: SearchViewModel,
) {
    suspend operator fun invoke() {
        viewModel.preferenceHelper()
    }
}
