/*
 * Picks which composable to show: WordSearchItem for variant 0 or 1, and WordDetail for every
 * other variant. Both receive the same twelve values in the same positional order.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.domain.models.WordSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.coroutines.SearchFilter

private class SearchScreenContent3(
    val viewModel: SearchViewModel,
    val sharedViewModel: SharedDataViewModel,
    val searchFilter: SearchFilter,
    val onSelect: (String) -> Unit,
    val wordSearch: WordSearch,
    val word: Word,
    val onWordClick: (Word) -> Unit,
    val onAction: (String) -> Unit,
    val onClose: () -> Unit,
    val onRetry: () -> Unit,
    val onSave: (String) -> Unit,
    val onNavigate: (String) -> Unit,
    val variant: Int
) {

    @Composable
    operator fun invoke() {
        when (variant) {
            // The arguments are positional. Reordering the properties or the callee's parameters
            // could silently swap the four (String) -> Unit callbacks: onSelect, onAction, onSave
            // and onNavigate.
            0, 1 -> WordSearchItem(
                viewModel, sharedViewModel, searchFilter, onSelect, wordSearch,
                word, onWordClick, onAction, onClose, onRetry, onSave, onNavigate
            )
            else -> WordDetail(
                viewModel, sharedViewModel, searchFilter, onSelect, wordSearch,
                word, onWordClick, onAction, onClose, onRetry, onSave, onNavigate
            )
        }
    }
}
