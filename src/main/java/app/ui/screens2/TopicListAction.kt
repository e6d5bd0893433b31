/*
 * Two helpers read the topic view model's playing flag: one returns it, the other plays the next
 * word from currentTopics while playing and otherwise clears the selected word index.
 */
package app.ui.screens2

import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel

fun isPlayingAction(topicViewModel: TopicViewModel): Boolean = topicViewModel.isPlayingState.value

fun topicListAction(topicViewModel: TopicViewModel) {
    if (topicViewModel.isPlayingState.value) {
        val words = topicViewModel.currentTopics
        if (words != null) {
            TopicViewModel.playNextWord(topicViewModel, words)
        }
    } else {
        topicViewModel.selectedWordIndexState.value = null
    }
}
