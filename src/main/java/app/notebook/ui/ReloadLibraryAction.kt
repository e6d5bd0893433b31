/*
 * Starts a reload of the library's shared categories in the view model's scope on the IO
 * dispatcher, then clears the caller's loading flag.
 */
package app.notebook.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import app.coroutines.LibraryShareCategoriesLoad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReloadLibraryAction(
    private val viewModel: LibraryViewModel,
    private val isLoading: MutableState<Boolean>,
    id: Int
) : Function0<Unit> {

    override fun invoke() {
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = LibraryShareCategoriesLoad(viewModel, null)
        )
        // This runs as soon as launch returns, before the IO work finishes.
        isLoading.value = false
    }
}
