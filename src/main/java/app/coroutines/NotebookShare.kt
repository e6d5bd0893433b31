/*
 * Loads a shared notebook's detail with the stored access token and lastTag. On success the detail
 * goes into resultState, isLoadingFlag turns false and ShareNotebookSave runs with the callback on
 * the main thread. On an error resultState is cleared and isLoadingFlag turns true.
 */
package app.coroutines

import com.belmevex.faztaa.app.MyApplication
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.data.models.ResponseDetailShareNotebook
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun LibraryViewModel.NotebookShare(id: Int, callback: () -> Unit) {
    // After this check the flag is false whatever it was before.
    if (isLoadingFlag.value) {
        isLoadingFlag.value = false
    }
    repository.fetchNotebookDetail(
        sharedPreferenceHelper.accessToken(),
        id,
        lastTag
    ).let { resources ->
        when (resources) {
            is Resources.Success -> {
                resultState.update {
                    resources.data as ResponseDetailShareNotebook?
                }
                isLoadingFlag.value = false
                withContext(Dispatchers.Main) {
                    ShareNotebookSave(callback)
                }
            }

            is Resources.Error -> {
                // Only a message containing "Incorrect password" shows a toast on the main thread;
                // other errors just reset the state.
                if (resources.message.isNotEmpty() && resources.message.contains("Incorrect password")) {
                    getApplication<MyApplication>()
                        .applicationContext
                        .let { context ->
                            withContext(Dispatchers.Main) {
                                PasswordErrorToast(context)
                            }
                        }
                }
                resultState.update {
                    null
                }
                isLoadingFlag.value = true
            }

            else -> {}
        }
    }
}
