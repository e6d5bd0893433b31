/*
 * Holds the arguments for CategoryNotebookList and renders that list with them whenever it is
 * invoked from a composable context.
 */
package app.notebook.ui2

import androidx.compose.runtime.Composable
import com.belmevex.faztaa.domain.models.CategoryNotebook
import app.multi.CategoryNotebookList

/**
 * Re-invokes [CategoryNotebookList] with the captured arguments.
 */
class CategoryPanelContent(
    private val isSelected: Boolean,
    private val showSelectAllChip: Boolean,
    private val notebooks: List<CategoryNotebook>,
    private val onClick: (CategoryNotebook) -> Unit,
    private val onLongClick: (CategoryNotebook) -> Unit,
    private val onAction: (CategoryNotebook) -> Unit,
    private val onRefresh: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Arguments go by position in constructor order, so reordering either side silently swaps
        // values between parameters of the same type, such as the two Booleans or the notebook
        // callbacks.
        CategoryNotebookList(
            isSelected,
            showSelectAllChip,
            notebooks,
            onClick,
            onLongClick,
            onAction,
            onRefresh
        )
    }
}
