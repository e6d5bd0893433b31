/*
 * Click callback for a notebook filter item: each click launches ToggleNotebookFilterCoroutine in
 * the view model's scope, so the work is cancelled when the view model is cleared.
 */
package app.notebook.ui

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.domain.models.FilterNotebookModel
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import app.coroutines.ToggleNotebookFilterCoroutine
import kotlinx.coroutines.launch

/**
 * Handles clicks on notebook filter items.
 */
class FilterItemClickHandler(
    private val viewModel: LibraryViewModel
) : Function1<FilterNotebookModel.ItemFilterNotebook, Unit> {

    override fun invoke(item: FilterNotebookModel.ItemFilterNotebook) {
        viewModel.viewModelScope.launch(block = ToggleNotebookFilterCoroutine(viewModel, item, null))
    }
}
