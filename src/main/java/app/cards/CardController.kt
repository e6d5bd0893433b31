/*
 * Holds a list of CardState in Compose state, with bounds and a finish callback. initStates must
 * run in composition before advance is called, because states is lateinit and is only assigned
 * there.
 */
package app.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

data class CardController(
    val initialStates: List<CardState>,
    val initialCardIndexVisible: Int = 0,
    val boundWidth: Dp,
    val boundHeight: Dp,
    val onFinished: () -> Unit,
) {
    /**
     * Reading this before initStates has run throws UninitializedPropertyAccessException.
     */
    lateinit var states: MutableState<List<CardState>>

    var currentIndex = 0

    val indexState = mutableIntStateOf(0)

    @Composable
    fun initStates() {
        states = remember { mutableStateOf(initialStates) }
    }

    /**
     * Builds a new list in which the card at currentIndex is replaced by a copy whose data is
     * data.next(), so the MutableState receives a new value; an index at or past the list size
     * changes nothing.
     */
    fun advance() {
        if (currentIndex < states.value.size) {
            val currentHand = states.value[currentIndex]
            states.value = states.value.mapIndexed { index, state ->
                if (index == currentIndex) currentHand.copy(data = currentHand.data.next()) else state
            }
        }
    }
}
