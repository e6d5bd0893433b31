/*
 * Starts recording for the test id on the IO dispatcher, then turns loading on and clears the
 * doing and finished flags.
 */
package app.goethe.ui

import androidx.compose.runtime.MutableState
import app.media.AudioController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resetTestStateJob(
    repository: AudioController,
    testId: String,
    loadingState: MutableState<Boolean>,
    doingState: MutableState<Boolean>,
    finishedState: MutableState<Boolean>
) {
    withContext(context = Dispatchers.IO) {
        repository.startRecording(testId)
    }
    // These flags change only after startRecording returns.
    loadingState.value = true
    doingState.value = false
    finishedState.value = false
}
