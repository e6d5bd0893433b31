/*
 * A null list clears the current index and the deploying flag. A list that arrives while no toast
 * is showing becomes pendingWords and is shown. During a toast, a deploying flag is cleared after
 * 500 ms.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun NotebookViewModel.launchUpdateWordListCoroutine(it: List<SimpleWord>?) {
    viewModelScope.launch {
        if (it == null) {
            currentWordIndex.value = null
            isDeploying.value = false
            return@launch
        } else if (!toastHelper.isShowing) {
            pendingWords = it
            // An index past the new list's end is dropped first.
            if(currentWordIndex.value != null && currentWordIndex.value!! >= it.size) {
                currentWordIndex.value = null
                isDeploying.value = false
            }
            showNextWord(it)
        } else if (isDeploying.value) {
            delay(500)
            isDeploying.value = false
        }
    }
}
