/*
 * Makes one filter item the only checked choice within its own option group and leaves other
 * groups untouched, all inside a single update of the library filter state.
 */
package app.coroutines

import com.belmevex.faztaa.domain.models.FilterNotebookModel
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import kotlinx.coroutines.flow.update

suspend fun toggleNotebookFilterCoroutine(
    viewModel: LibraryViewModel, item: FilterNotebookModel.ItemFilterNotebook
) {
    viewModel.filterState.update { current ->
        val updatedOptions = current.options.map { option ->
            val hasItem = option.items.contains(item)
            // Only groups containing an item equal to the chosen one change; inside them items are
            // matched by title, so every item with that title ends up checked.
            if (!hasItem) return@map option

            val updatedItems = option.items.map { itemState ->
                itemState.copy(
                    isChecked = itemState.title == item.title
                )
            }
            option.copy(items = updatedItems)
        }
        current.copy(options = updatedOptions)
    }
}
