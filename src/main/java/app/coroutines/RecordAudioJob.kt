/*
 * Loads the cached temporary recording as the audio source and stores its formatted duration, then
 * sets the play-record state.
 */
package app.coroutines

import android.net.Uri
import app.media.AudioController
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import java.io.File
import kotlinx.coroutines.flow.update

internal suspend fun recordAudioJob(viewModel: SearchViewModel) {
    val recordFile = File(
        viewModel.getContext().cacheDir.canonicalPath + "/temp_record.m4a"
    )

    val isPlayRecord = viewModel.audioController.isPlayingRecord()

    if (recordFile.exists()) {
        viewModel.audioController.setSource(Uri.fromFile(recordFile))
        viewModel.recordDuration = AudioController.formatDuration(recordFile)
    }

    // The state becomes the opposite of the playing flag read earlier, not the opposite of its own
    // current value.
    viewModel.playRecordState.update { return@update isPlayRecord.not() }
}
