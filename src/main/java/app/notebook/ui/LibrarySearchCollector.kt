/*
 * Strips accents from a search value, then refreshes the library with it on the IO dispatcher
 * inside the view model's scope.
 */
package app.notebook.ui

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.removeAccents

suspend fun LibrarySearchCollector(viewModel: LibraryViewModel, value: String) {
    val searchQuery = removeAccents(value)
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        RefreshLibrary(viewModel, searchQuery)
    }
}
