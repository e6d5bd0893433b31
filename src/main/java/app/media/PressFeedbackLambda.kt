package app.media

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Moves the press state to Pressed on the first down, and back to Idle
// (after notifying the listener) once the pointer is released or cancelled.
internal fun pressFeedbackLambda(
    onFinished: (() -> Unit)?,
    pressState: MutableState<PressState>
): suspend AwaitPointerEventScope.() -> Unit = {
    if (pressState.value != PressState.Pressed) {
        // requireUnconsumed is false so a down already consumed by another handler still marks the
        // control as pressed.
        awaitFirstDown(requireUnconsumed = false)
        pressState.value = PressState.Pressed
    } else {
        // Each invocation handles only one half of a press; the current state decides which half
        // this call waits for.
        waitForUpOrCancellation(PointerEventPass.Main)
        onFinished?.invoke()
        pressState.value = PressState.Idle
    }
}
