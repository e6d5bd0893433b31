/*
 * Keeps a drag offset and scale values in Compose state and animates them back to rest on the
 * given scope. Public methods flip the dragging and pending flags at once and launch the animation
 * work afterwards. flingTo animates an offset difference down to zero, settle snaps the offset to
 * zero, and reset stops running animations and restores the starting values. The animations
 * publish to offsetState, and offsetAnimatable only drives it.
 */
package app.ui.compose2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwipeController(
    val scope: CoroutineScope
) {

    val isDraggingState = mutableStateOf(false)
    val isPendingState = mutableStateOf(false)

    val offsetAnimatable = Animatable(
        IntOffset.Zero,
        IntOffset.VectorConverter
    )

    val scaleAnimatable = Animatable(
        1f,
        Float.VectorConverter
    )

    fun flingTo(position: IntOffset) {
        // Does nothing until decayAnimation is set, and it starts as null.
        val decay = decayAnimation ?: return

        val startOffset = offsetState.value

        // The delta is current minus target: offset (100, 40) with position (30, 10) gives (70,
        // 30), which then animates to zero.
        val deltaOffset = IntOffset(
            startOffset.x - position.x,
            startOffset.y - position.y
        )

        setOffset(deltaOffset)

        // Dragging is set before the launch so isActive is true at once, and animateFling clears
        // it when the animation ends.
        setDragging(true)
        scope.launch { animateFling(decay, deltaOffset) }
    }

    val offsetState = mutableStateOf(IntOffset.Zero)

    val zoomAnimatable = mutableFloatStateOf(1f)

    var dragOffset: IntOffset = MAX_OFFSET
    val onFinish = FlingCallback(this, 1)

    var decayAnimation: AnimationSpec<IntOffset>? = null
    var flingSpec: AnimationSpec<Float>? = null
    var lastPosition: IntOffset = dragOffset

    fun settle() {
        // Acts only while dragging, so a repeated call launches nothing.
        if (isActive()) {
            setDragging(false)
            scope.launch { animateSettle() }
        }
    }

    fun isActive(): Boolean {
        return isDraggingState.value
    }

    fun setPending(b: Boolean) {
        isPendingState.value = b
    }

    fun setDragging(b: Boolean) {
        isDraggingState.value = b
    }

    fun setOffset(x: IntOffset) {
        offsetState.value = x
    }

    fun reset() {
        if (isActive()) {
            setDragging(false)
            scope.launch { resetOffsetAnimation() }
        }
        if (isPendingState.value) {
            setPending(false)
            scope.launch { resetZoomAnimation() }
        }
        // These resets run on every call, even when nothing was active.
        setOffset(IntOffset.Zero)
        dragOffset = MAX_OFFSET
        zoomAnimatable.floatValue = 1f
    }

    // Animates the offset from the given delta back to zero, publishing every frame.
    private suspend fun animateFling(spec: AnimationSpec<IntOffset>, delta: IntOffset) {
        offsetAnimatable.snapTo(delta)
        offsetAnimatable.animateTo(IntOffset.Zero, spec) { setOffset(value) }
        // If stop() in settle or reset cancels animateTo, this line is skipped, but those callers
        // clear the flag first.
        setDragging(false)
    }

    private suspend fun animateSettle() {
        offsetAnimatable.stop()
        offsetAnimatable.snapTo(IntOffset.Zero)
        setOffset(IntOffset.Zero)
    }

    private suspend fun resetOffsetAnimation() {
        offsetAnimatable.stop()
    }

    private suspend fun resetZoomAnimation() {
        scaleAnimatable.stop()
    }

    companion object {
        const val ZERO = 0

        val MAX_OFFSET = IntOffset(Int.MAX_VALUE, Int.MAX_VALUE)
    }
}
