/*
 * Steps a card deck back by one: when a card has been advanced past, it reopens and selects that
 * card, then lowers whichever counter the flag in cards picks. Nothing happens while cards holds
 * null.
 */
package app.notebook.ui

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.cards.CardController

/**
 * Action that selects the previous card.
 */
class SelectPreviousAction(
    private val paginations: IntState,
    private val leftCount: IntState,
    private val cards: MutableState<Boolean?>,
    private val rowsController: CardController
) : Function0<Unit> {

    override fun invoke() {
        if (cards.value != null) {
            // After the decrement, changeCounter indexes the card to reopen: 3 becomes 2, entry 2
            // gets isAnswered false and every other entry stays the same.
            if (rowsController.changeCounter > 0) {
                rowsController.changeCounter -= 1
                val id = rowsController.changeCounter
                val data = rowsController.state.value[id]
                rowsController.state.value = rowsController.state.value.mapIndexed { index, item ->
                    if (rowsController.changeCounter == index) data.copy(isAnswered = false) else item
                }
                rowsController.selection.selectCard(rowsController.changeCounter)
            }
            // True lowers paginations and false lowers leftCount, each stopping at zero; the casts
            // require the passed IntState to be mutable.
            if (cards.value!!) {
                if (paginations.intValue != 0) {
                    (paginations as MutableIntState).intValue = paginations.intValue - 1
                }
            } else {
                if (leftCount.intValue != 0) {
                    (leftCount as MutableIntState).intValue = leftCount.intValue - 1
                }
            }
        }
    }
}
