/*
 * Resets a quiz session in place: it zeroes both scores, unflips the card, clears every card's
 * isSwipe flag, and rewinds currentIndex and changeCounter to zero.
 */
package app.notebook.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.cards.CardController

/**
 * Because it is a () -> Unit, an instance can be passed wherever a plain click callback is
 * expected.
 */
internal class ResetQuizAction(
    private val leftScore: MutableIntState,
    private val rightScore: MutableIntState,
    private val isFlipped: MutableState<Boolean>,
    private val state: CardController
) : () -> Unit {
    override fun invoke() {
        leftScore.intValue = 0
        rightScore.intValue = 0
        isFlipped.value = false
        // Reset swipe state of every card
        state.getStates().value = state.getStates().value.map { cardState ->
            cardState.copy(isSwipe = false)
        }
        state.currentIndex = 0
        state.changeCounter.intValue = 0
    }
}
