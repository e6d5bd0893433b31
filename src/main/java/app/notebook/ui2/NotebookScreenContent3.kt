/*
 * Composable wrapper that holds the notebook bottom bar's inputs and, when invoked, passes every
 * one of them unchanged, by name, to NotebookBottomBar.
 */
package app.notebook.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel

class NotebookScreenContent3(
    private val modifier: Modifier,
    private val viewModel: NotebookViewModel,
    private val isEditable: Boolean,
    private val isExpanded: Boolean,
    private val searchState: MutableState<String>,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onShare: () -> Unit,
    private val onSearch: () -> Unit,
    private val onSelect: () -> Unit,
    private val onOpen: (Any?) -> Unit
) {
    
    @Composable
    operator fun invoke() {
        // Values are fixed at construction, so changed flags or callbacks need a new instance.
        // Only searchState is passed as a MutableState, so the bar sees its updates.
        NotebookBottomBar(
            modifier = modifier,
            viewModel = viewModel,
            isEditable = isEditable,
            isExpanded = isExpanded,
            searchState = searchState,
            onEdit = onEdit,
            onDelete = onDelete,
            onShare = onShare,
            onSearch = onSearch,
            onSelect = onSelect,
            onOpen = onOpen,
        )
    }
}
