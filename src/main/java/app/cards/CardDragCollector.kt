/*
 * Runs drag detection on a pointer input scope, using a CardDragHandler for movement and a
 * CardDragEndHandler for release. Both get the same Animatable offset and dragState, so the end
 * handler sees the offset and direction the drag handler last set. The direction threshold and
 * widths go only to the movement handler, while the settle animation, configuration and end
 * callback go only to the release handler.
 */
package app.cards

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class CardDragCollector(
    private val scope: CoroutineScope,
    private val draggableState: Animatable<Offset, AnimationVector2D>,
    private val settleAnimation: h1.c0_2,
    private val density: Density,
    private val onDragEnd: (Int) -> Unit,
    private val configuration: Configuration,
    private val dragState: MutableState<CardSwipeDirection>,
    private val onDragStart: (CardSwipeDirection) -> Unit,
    private val threshold: State<Dp>,
    private val swipeWidth: Dp,
    private val widthState: State<Dp>,
) {
    /**
     * Suspends for as long as detectDragGestures runs, handling one gesture after another until
     * the calling coroutine is cancelled; the PointerInputScope comes from the caller.
     */
    suspend operator fun invoke(pointerScope: PointerInputScope) {
        pointerScope.detectDragGestures(
            onDragEnd = CardDragEndHandler(
                scope,
                draggableState,
                settleAnimation,
                density,
                onDragEnd,
                pointerScope,
                configuration,
                dragState,
            ),
            onDrag = CardDragHandler(
                draggableState = draggableState,
                density = density,
                scope = scope,
                onDragStart = onDragStart,
                threshold = threshold,
                dragState = dragState,
                swipeWidth = swipeWidth,
                widthState = widthState,
            ),
        )
    }
}
