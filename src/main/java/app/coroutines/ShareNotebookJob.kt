/*
 * Shares a notebook through the repository, using the stored token and the view model's lastQuery
 * as the password, then publishes the outcome on the model's state fields. The event state is
 * cleared first and set to the notebook last, whatever the result, so observers see a new event on
 * each call. Success stores the returned data and calls onSuccess. An error clears the result, and
 * a message matching "Incorrect password" also shows a toast.
 */
package app.coroutines

import com.belmevex.faztaa.app.MyApplication
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.domain.models.ShareNotebookCategory
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shareNotebookJob(
    model: LibraryViewModel,
    notebook: ShareNotebookCategory,
    onSuccess: (() -> Unit)? = null
) {
    if (model.eventState.value != null) model.eventState.value = null

    if (model.isLoadingFlag.value) model.isLoadingFlag.value = false
    // Any other Resources case leaves the result and the loading flag untouched, and the job then
    // goes straight to the final event update.
    when (val result = model.repository.shareNotebook(
        token = model.preferences.getToken(),
        id = notebook.id,
        password = model.lastQuery,
    )) {
        is Resources.Success -> {
            model.resultState.value = result.data
            model.isLoadingFlag.value = false
            onSuccess?.invoke()
        }

        is Resources.Error -> {
            if (result.message.isNotEmpty() && yp.l_2.g(result.message, "Incorrect password", false)) {
                val context = model.getApplication<MyApplication>().applicationContext
                // The toast is a UI call, so only this step switches to the main thread. The rest
                // of the job stays on the caller's dispatcher.
                withContext(Dispatchers.Main) {
                    showPasswordMismatchToast(context)
                }
            }
            model.resultState.value = null
            model.isLoadingFlag.value = true
        }

        else -> Unit
    }

    model.eventState.value = notebook
}
