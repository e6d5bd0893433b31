/*
 * Listens for taps and runs ToggleClickAction in mode 0, which flips the checked state via d_2.d
 * and then reports the new value to onToggle.
 */
package app.voice

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class ToggleFlowCollector(
    private val enabled: Boolean,
    private val onToggle: ((Boolean) -> Unit)?,
    private val checkedState: MutableState<Boolean>
) {
    suspend fun collect(scope: PointerInputScope) {
        val action = ToggleClickAction(enabled, onToggle, checkedState, 0)
        scope.detectTapGestures(
            onTap = action
        )
    }
}
