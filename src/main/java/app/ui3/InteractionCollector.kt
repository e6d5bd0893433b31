/*
 * Installs tap detection on a pointer input scope: presses go to a HoverFlowCollector built from
 * the enabled flag, radius, color state and hover state. Taps go to a SwitchLambda2 built from the
 * interaction source, indication node and focus state.
 */
package app.ui3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.callbacks.SwitchLambda2

class InteractionCollector(
    private val enabled:            Boolean,
    private val radius:             Float,
    private val colorState:         MutableState<Any?>,
    private val hoverState:         State<Any?>,
    private val interactionSource:  Any?,
    private val indicationNode:     Any?,
    private val focusState:         State<Any?>
) {
    /**
     * detectTapGestures keeps handling gestures until its coroutine is cancelled, so collect
     * suspends for as long as the pointer input block is active.
     */
    suspend fun collect(scope: PointerInputScope) {
        scope.detectTapGestures(
            onPress = HoverFlowCollector(
                enabled,
                radius,
                colorState,
                hoverState
            ),
            onTap = SwitchLambda2(
                interactionSource,
                indicationNode,
                focusState,
                17
            )
        )
    }
}
