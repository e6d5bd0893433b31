/*
 * Holds two callbacks over one selection state, picked by mode. Mode 0 acts as a disposable effect
 * body and returns a DisposeAction. Any other mode treats the value as a tap position and calls
 * onTap.
 */
package app.flow2

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import app.effects.DisposeAction
import app.selection.SelectionState

class StateTransformLambda(
    val selectionState: SelectionState,
    val mode: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        return when (mode) {
            0 -> {
                val effectScope = value as DisposableEffectScope
                // The DisposeAction is built in its mode 4 with the same selection state.
                DisposeAction(selectionState, 4)
            }
            else -> {
                val position = value as Offset
                // The tap position is cast but not passed on, so onTap gets no coordinates.
                selectionState.onTap()
                Unit
            }
        }
    }
}
