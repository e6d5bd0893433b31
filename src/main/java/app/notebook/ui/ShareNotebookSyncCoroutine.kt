/*
 * Applies shared text to a search state: a changed trimmed query clears the detail and the loading
 * flag, isUpdating is raised for 100 ms, and a refresh is then keyed unless loading is set.
 */
package app.notebook.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay
import app.cards.SearchState

suspend fun ShareNotebookSyncCoroutine(shareInfo: TextFieldValue, searchState: MutableState<SearchState>, isLoading: MutableState<Boolean>) {
    val share = shareInfo
    if (share.text.trim() != searchState.value.query.text.trim()) {
        searchState.value.detail.value = null
        isLoading.value = false
    }

    searchState.value.query = share
    searchState.value.isUpdating.value = true

    delay(100)
    searchState.value.isUpdating.value = false

    // A new timestamp string makes each key a fresh list value.
    if (!isLoading.value) searchState.value.refreshKey.value = listOf(System.currentTimeMillis().toString())
}
