/*
 * Click handler that asks the topic view model to navigate and passes it a FlagStateUpdater bound
 * to the result and topic-view states, so the view model can set both flags.
 */
package app.ui.grammar

import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel
import androidx.compose.runtime.MutableState

class TopicClickAction(
    private val topicViewModel: TopicViewModel,
    private val hasResultState: MutableState<Boolean>,
    private val showTopicViewState: MutableState<Boolean>,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        // Variant 0 navigates with clearResults set and any other value navigates with navigateUp
        // set; both branches use an updater wired to the same two states.
        when (variant) {
            0 -> topicViewModel.navigateTopic(
                clearResults = true,
                updateFlags = FlagStateUpdater(hasResultState, showTopicViewState, 0)
            )

            else -> topicViewModel.navigateTopic(
                navigateUp = true,
                updateFlags = FlagStateUpdater(hasResultState, showTopicViewState, 1)
            )
        }
    }
}
