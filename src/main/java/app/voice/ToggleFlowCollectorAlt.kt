/*
 * Listens for taps and runs ToggleClickAction in mode 1, which passes the negated current value to
 * onToggle but leaves checkedState unchanged.
 */
package app.voice

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class ToggleFlowCollectorAlt(
    private val enabled: Boolean,
    private val onToggle: ((Boolean) -> Unit)?,
    private val checkedState: MutableState<Boolean>
) {
    suspend fun collect(scope: PointerInputScope) {
        val action = ToggleClickAction(enabled, onToggle, checkedState, 1)
        scope.detectTapGestures(
            onTap = action
        )
    }
}
