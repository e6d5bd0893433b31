/*
 * Handles each drag movement by adding the pointer's position change to the current Animatable
 * offset. It then classifies the horizontal direction against a fifth of the threshold, reports
 * that direction through onDragStart and dragState, and launches a coroutine that may snap the
 * Animatable to the new offset. dragState carries the latest direction to other holders of the
 * same state.
 */
package app.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class CardDragHandler(
    private val draggableState: Animatable<Offset, AnimationVector2D>,
    private val density: Density,
    private val scope: CoroutineScope,
    private val onDragStart: (CardSwipeDirection) -> Unit,
    private val threshold: State<Dp>,
    private val dragState: MutableState<CardSwipeDirection>,
    private val swipeWidth: Dp,
    private val widthState: State<Dp>,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(event: PointerInputChange, dragAmount: Offset) {
        if (event.pressed) {
            // The offset grows by event.positionChange(); the dragAmount argument is not read.
            val newOffset = Offset(draggableState.value.x, draggableState.value.y) + event.positionChange()
            val clampedOffset = Offset(newOffset.x, newOffset.y)
            // Only real movement is consumed, which marks the change as handled for other pointer
            // handlers.
            if (event.positionChange() != Offset.Zero) {
                event.consume()
            }

            // swipe direction
            val newSwipeDirection = if (clampedOffset.x > 0f) {
                // With threshold 100.dp at density 2, toPx() gives 200 px, so x of 40 px or more
                // is LEFT_TO_RIGHT and 0 < x < 40 stays IDLE.
                if (clampedOffset.x >= with(density) { threshold.value.toPx() } / 5) CardSwipeDirection.LEFT_TO_RIGHT else CardSwipeDirection.IDLE
            } else {
                // Covers x <= 0: x = -40 px under the same numbers is RIGHT_TO_LEFT, and x = 0
                // stays IDLE whenever the threshold is positive.
                if (abs(clampedOffset.x) >= with(density) { threshold.value.toPx() } / 5) CardSwipeDirection.RIGHT_TO_LEFT else CardSwipeDirection.IDLE
            }
            // Called on every move event, not only the first, with the direction worked out again
            // each time.
            onDragStart(newSwipeDirection)
            dragState.value = newSwipeDirection

            // A new coroutine is launched for each move event, so the settle step runs after this
            // handler returns rather than inline.
            scope.launch {
                swipeSettleAction(
                    density,
                    clampedOffset,
                    swipeWidth,
                    draggableState,
                    widthState,
                )
            }
        }
    }
}
