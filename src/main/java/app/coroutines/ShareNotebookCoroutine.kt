/*
 * Shares a notebook through the repository using the stored user token and lastTag. Success
 * publishes the returned data to eventState, clears the loading flag and runs the optional
 * callback. An error clears the event and sets the loading flag. If the error message mentions an
 * incorrect password, a toast is shown on the main thread.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.app.MyApplication
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun LibraryViewModel.launchShareNotebookCoroutine(notebookDownloadId: Int, callback: (() -> Unit)? = null) {
    viewModelScope.launch {
        if(isLoadingFlag.value){
            isLoadingFlag.value = false
        }
        when(val result = repository.shareNotebook(sharedPreferenceHelper.getUserToken(), notebookDownloadId, lastTag)) {
            is Resources.Success -> {
                eventState.value = result.data
                isLoadingFlag.value = false
                callback?.invoke()
            }
            is Resources.Error -> {
                if(result.message.isNotEmpty() && result.message.contains("Incorrect password")){
                    val application = getApplication<MyApplication>().applicationContext
                    withContext(Dispatchers.Main) {
                        application.showPasswordMismatchToast()
                    }
                }
                eventState.value = null
                isLoadingFlag.value = true
            }
            else -> {}
        }
    }
}
