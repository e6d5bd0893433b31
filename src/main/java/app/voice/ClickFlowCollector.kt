/*
 * Listens for taps and toggles the checked state through ToggleClickAction in mode 2, the branch
 * that reads the state via d_2.f.
 */
package app.voice

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class ClickFlowCollector(
    private val enabled: Boolean,
    private val onClick: ((Boolean) -> Unit)?,
    private val checkedState: MutableState<Boolean>
) {
    /**
     * This call suspends for as long as the pointer input stays active.
     */
    suspend fun collect(scope: PointerInputScope) {
        val action = ToggleClickAction(enabled, onClick, checkedState, 2)
        scope.detectTapGestures(
            onTap = action
        )
    }
}
