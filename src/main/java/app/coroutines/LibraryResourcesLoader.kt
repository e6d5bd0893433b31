/*
 * Fetches resources with the saved token and language and, on success only, puts the data into
 * notebooksState.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import kotlinx.coroutines.flow.update

suspend fun LibraryViewModel.loadLibraryResources() {
    when (
        val result = repository.getResources(
            sharedPreferenceHelper.getToken(),
            sharedPreferenceHelper.getLanguage()
        )
    ) {
        is Resources.Success -> {
            // Failures and any other result leave notebooksState as it was.
            notebooksState.update { result.data }
        }

        else -> {
        }
    }
}
