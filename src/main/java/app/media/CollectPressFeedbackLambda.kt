/*
 * Wraps the press-tracking handler so it runs inside one awaitPointerEventScope, sharing
 * pressState with the caller.
 */
package app.media

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal fun collectPressFeedbackLambda(
    onFinished: (() -> Unit)?,
    pressState: MutableState<PressState>
): suspend PointerInputScope.() -> Unit = {
    awaitPointerEventScope(pressFeedbackLambda(onFinished, pressState))
}
