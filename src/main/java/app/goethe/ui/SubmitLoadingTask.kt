package app.goethe.ui

import androidx.compose.runtime.MutableState
import app.media.AudioController
import app.media.AudioPrepareCoroutine
import app.search.ui.ActionStateSetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitLoadingTask(
    private val dataSource: AudioController,
    private val loadingState: MutableState<Boolean>,
    private val doneState: MutableState<Boolean>,
    private val query: String,
    private val answerState: MutableState<Boolean>,
    private val flagState: MutableState<Boolean?>,
) {

    /**
     * Must be called from a coroutine. The two state writes and stopRecording run on the caller's
     * context, in that order, before any switch to IO. Loading turns off and done turns on.
     */
    suspend fun run() {
        loadingState.value = false
        doneState.value = true
        dataSource.stopRecording()

        // withContext suspends run until AudioPrepareCoroutine finishes on Dispatchers.IO. That
        // coroutine gets the query text, a continuation holding the answer and flag states, and a
        // setter for flagState.
        withContext(
            Dispatchers.IO,
            AudioPrepareCoroutine(
                controller = dataSource,
                text = query,
                handler = ShareNotebookDetailContinuation(dataSource, answerState, flagState, 0),
                onComplete = ActionStateSetter(flagState, 18),
                completion = null,
            ),
        )
    }
}
