/*
 * Starts a deck swipe through controller.deckLayout in the given scope: right to left for type 0
 * and left to right for any other type. Each swipe carries a CounterStepLambda of the matching
 * type 0 or 1 that shares the count state.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import app.cards.StudyCardDeckEvents
import app.cards.DragState

// Swipe actions
class SwipeAction(
    val controller: StudyCardDeckEvents,
    val scope: CoroutineScope,
    val count: MutableIntState,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        when(type) {
            0 -> controller.deckLayout.swipe(scope, DragState.SWIPED_RIGHT_TO_LEFT, CounterStepLambda(
                controller = controller,
                count = count,
                type = 0
            ))
            else -> controller.deckLayout.swipe(scope, DragState.SWIPED_LEFT_TO_RIGHT, CounterStepLambda(
                controller = controller,
                count = count,
                type = 1
            ))
        }
    }
}
