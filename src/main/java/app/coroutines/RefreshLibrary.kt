/*
 * Clears the library in the background, then fetches results for the query with the stored token
 * and language, publishing them on success and an empty list otherwise.
 */
package app.coroutines

import app.multi.getViewModelCoroutineScope
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public suspend fun refreshLibrary(libraryViewModel: LibraryViewModel, query: String) {
  // The clear is launched in the view model's scope and not awaited, so the fetch starts without
  // waiting for it.
  getViewModelCoroutineScope(libraryViewModel).launch(Dispatchers.IO) {
    clearLibrary(libraryViewModel)
  }
  val prefs = libraryViewModel.sharedPreferenceHelper
  val token = prefs.getUserToken()
  val currentLanguage = prefs.getCurrentLanguage()
  when (val result = libraryViewModel.repository.fetchLibrary(token, query, currentLanguage)) {
    is Resources.Success -> {
      libraryViewModel.shareState.value = result.data as List<SearchResult>
    }
    else -> {
      libraryViewModel.shareState.value = emptyList()
    }
  }
}
