/*
 * Stops the current recording and uploads the cached temp_record.m4a as a multipart form to the
 * speech-to-text endpoint. The result state is marked as loading before the call is enqueued, and
 * AudioToTextCallback handles the reply. If the file exists, it is also loaded into the player and
 * its formatted duration is stored in lastWord. practiceStudyModelState ends as the negation of
 * the stop result.
 */
package app.coroutines

import android.net.Uri
import app.media.PlayerSetSourceCoroutine
import app.state.AudioToTextState
import app.state.StatusType
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun SpeechToTextUploader(model: StudyViewModel) {
    val audioFile = File(model.getContext().cacheDir.canonicalPath + "/temp_record.m4a")
    val stopResult = model.mediaAudioManager.stopRecording()
    val requestBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart(
            "file",
            audioFile.name,
            audioFile.asRequestBody("audio/*".toMediaTypeOrNull())
        )
        .build()
    val request = Request.Builder()
        .url("https://speech.example/s2t?lang=de")
        .post(requestBody)
        .build()

    // This compare-and-set loop keeps the previous data but switches the status to LOADING,
    // retrying whenever another writer changed the state in between.
    while (true) {
        val prevState = model.resultState.value
        val stateObj = AudioToTextState.of(StatusType.LOADING, prevState.data)
        if (model.resultState.compareAndSet(prevState, stateObj)) {
            break
        }
    }

    FirebasePerfOkHttpClient.enqueue(model.emptyStateLazy.value.newCall(request), AudioToTextCallback(model))

    if (audioFile.exists()) {
        val uri = Uri.fromFile(audioFile)
        withContext(Dispatchers.IO) {
            PlayerSetSourceCoroutine(model.mediaAudioManager, uri)
        }
        model.lastWord = model.mediaAudioManager.formatDuration(audioFile)
    }

    model.practiceStudyModelState.update { !stopResult }
}
