/*
 * Moves a page counter held in an IntState one step: index 0 goes back a page, any other index
 * goes forward, and the drag state is then reset.
 */
package app.ui.screens2

import app.cards.StudyCardDeckEvents
import app.runtime.IntState
import app.runtime.MutableIntState2

class CounterStepLambda(val viewModel: StudyCardDeckEvents, val stateHolder: IntState, val index: Int) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        onStep(p1)
    }

    fun onStep(value: Boolean) {
        when (index) {
            0 -> {
                // Nothing clamps the result, so stepping back from page 0 writes -1; the cast
                // needs a MutableIntState2.
                val i = TopLevelScreens.currentPage(stateHolder) - 1
                (stateHolder as MutableIntState2).set(i)
                viewModel.dragState.reset()
            }
            else -> {
                val i = TopLevelScreens.currentPage(stateHolder) + 1
                (stateHolder as MutableIntState2).set(i)
                viewModel.dragState.reset()
            }
        }
    }
}
