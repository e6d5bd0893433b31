/*
 * Drops any pending search, starts recording on the IO dispatcher with the audio controller, and
 * publishes the flag it returns as the new search flag state.
 */
package app.coroutines

import app.media.StartRecordingCoroutine
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun updateSearchFlagCoroutine(viewModel: SearchViewModel) {
    viewModel.pendingSearch = null
    val flag = withContext(Dispatchers.IO) {
        StartRecordingCoroutine(
            null, viewModel.audioController
        )
    }
    viewModel._searchFlagState.update {
        flag
    }
}
