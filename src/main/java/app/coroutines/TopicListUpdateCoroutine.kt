/*
 * A null topic list resets playback; a non-null list is adopted and the next word played only when
 * the player is idle.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel
import kotlinx.coroutines.delay

suspend fun topicListUpdateCoroutine(
    viewModel: TopicViewModel,
    topics: List<*>?
) {
    if (topics == null) {
        viewModel.currentWordIndexState.value = null
        viewModel.isPlayingState.value = false
        return
    }

    if (!viewModel.player.isPlaying()) {
        viewModel.currentTopics = topics // Sync topic list with ViewModel
        // An index at or past the new size, e.g. 5 for a 5-item list, is out of range, so it is
        // cleared.
        if (viewModel.currentWordIndexState.value != null && viewModel.currentWordIndexState.value!! >= topics.size) {
            viewModel.currentWordIndexState.value = null
            viewModel.isPlayingState.value = false
        }
        TopicViewModel.playNextWord(viewModel, topics)
    } else if (viewModel.isPlayingState.value) {
        // While the player is busy, the flag clears after half a second.
        delay(500)
        viewModel.isPlayingState.value = false
    }
}
