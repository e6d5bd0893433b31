/*
 * Picks which composable screen to render from a mode fixed at construction. The two public
 * constructors differ only in the order of the two callback parameters. The order (onClick,
 * onSubmit) sets mode 1, and the order (onSubmit, onClick) sets mode 0. The argument order alone
 * therefore decides the screen, and the callbacks are stored the same way either way.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.search.results.SearchResultsContent

class SearchContent private constructor(
    private val mode: Int,
    private val searchViewModel: SearchViewModel,
    private val sharedDataViewModel: SharedDataViewModel,
    private val onClick: () -> Unit,
    private val onSubmit: (String) -> Unit
) {
    constructor(
        searchViewModel: SearchViewModel,
        sharedDataViewModel: SharedDataViewModel,
        onClick: () -> Unit,
        onSubmit: (String) -> Unit
    ) : this(1, searchViewModel, sharedDataViewModel, onClick, onSubmit)

    constructor(
        searchViewModel: SearchViewModel,
        sharedDataViewModel: SharedDataViewModel,
        onSubmit: (String) -> Unit,
        onClick: () -> Unit
    ) : this(0, searchViewModel, sharedDataViewModel, onClick, onSubmit)

    @Composable
    fun renderContent() {
        // Mode 0 renders SearchResultsContent. Every other value, including 1, renders
        // WordDetailContent. Both receive the same view models and callbacks.
        when (mode) {
            0 -> SearchResultsContent(searchViewModel, sharedDataViewModel, onClick, onSubmit)
            else -> WordDetailContent(searchViewModel, sharedDataViewModel, onClick, onSubmit)
        }
    }
}
