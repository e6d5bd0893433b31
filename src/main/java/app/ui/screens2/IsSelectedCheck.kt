/*
 * Treats the word at value2 as selected whenever the view model is playing and index equals
 * value2, and otherwise only when selectedWordIndexState equals value2.
 */
package app.ui.screens2

import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel

class IsSelectedCheck(
    val index: Int,
    val value2: Int,
    val topicViewModel: TopicViewModel
) : () -> Boolean {
    override fun invoke(): Boolean {
        return if(index != value2 || !topicViewModel.isPlayingState.value) {
            topicViewModel.selectedWordIndexState.value == value2
        } else true
    }
}
