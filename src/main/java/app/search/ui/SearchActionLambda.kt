/*
 * Maps a fixed case number to one SearchViewModel action, so one class can serve as many
 * no-argument callbacks. Case 9 returns the selected option and needs the tab option state to be
 * an ItemTabOptionSelectedState, or the cast throws. Every other case runs its action and returns
 * Unit.
 */
package app.search.ui

import app.coroutines.ItemTabOptionSelectedState
import app.coroutines.SearchFilter
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.flow.update

class SearchActionLambda(
    private val viewModel: SearchViewModel,
    private val caseIndex: Int
) : () -> Any? {
    override operator fun invoke(): Any? = if (caseIndex == 9) {
        (viewModel.tabOptionState.value as ItemTabOptionSelectedState).selectedOption
    } else {
        when (caseIndex) {
            0 -> viewModel.loadSearch()
            1 -> viewModel.setQuery("", false)
            2 -> viewModel.resetSearch()
            // Cases 3 to 8 each select one SearchFilter value.
            3 -> viewModel.selectFilter(SearchFilter.ALL)
            4 -> viewModel.selectFilter(SearchFilter.DICT)
            5 -> viewModel.selectFilter(SearchFilter.SYNONYM)
            6 -> viewModel.selectFilter(SearchFilter.GRAMMAR)
            7 -> viewModel.selectFilter(SearchFilter.CONJUGATION)
            8 -> viewModel.selectFilter(SearchFilter.PRACTICAL_EXAMPLE)
            10 -> viewModel.reload()
            else -> {
                viewModel.selectedWord.update { null }
                viewModel.selectedText.update { null }
            }
        }
        Unit
    }
}
