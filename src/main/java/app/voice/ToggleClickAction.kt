/*
 * Handles one tap on a toggle. The tap offset is ignored, and mode decides how the checked state
 * is read and whether it is changed.
 */
package app.voice

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class ToggleClickAction(
    private val enabled: Boolean,
    private val onToggle: ((Boolean) -> Unit)?,
    private val checkedState: MutableState<Boolean>,
    private val mode: Int,
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        if (mode == 0) {
            if (enabled) {
                // Mode 0 writes the negated flag, then reads it again through d_2.d to produce the
                // callback's argument.
                checkedState.value = !com.bumptech.glide.d_2.d(checkedState)
                onToggle?.invoke(com.bumptech.glide.d_2.d(checkedState))
            }
        } else if (mode == 1) {
            // Only reports the requested value; the state itself is left to the caller
            if (enabled && onToggle != null) {
                onToggle(
                    !checkedState.value
                )
            }
        } else {
            // Any mode other than 0 or 1 takes this branch and reads through d_2.f. When disabled,
            // the toggle never changes state or calls back in any mode.
            if (enabled) {
                checkedState.value = !com.bumptech.glide.d_2.f(checkedState)
                onToggle?.invoke(com.bumptech.glide.d_2.f(checkedState))
            }
        }
    }

}
