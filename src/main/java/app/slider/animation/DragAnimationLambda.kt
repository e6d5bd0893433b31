package app.slider.animation

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs

/**
 * Animation frame block that scrolls by the change of the animated value.
 * [kind] 0 is used for decay animations that stop at [parameter],
 * any other value for target animations clamped to [parameter].
 * [state] keeps the value consumed so far.
 */
class DragAnimationLambda(
    val parameter: Float,
    val state: FloatRef,
    val converter: ScrollScope,
    val onValue: (newValue: Float) -> Unit,
    val kind: Int
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override fun invoke(p1: AnimationScope<Float, AnimationVector1D>) {
        val value = p1.value
        when (kind) {
            0 -> {
                // Once the decay reaches the stop point in magnitude, this frame scrolls only up
                // to parameter and the animation ends. For example, with parameter 100, value 130
                // and state 90, it scrolls 10.
                if (abs(value) >= abs(parameter)) {
                    val clampedValue = clampToTarget(value, parameter)
                    // state holds the value reached by earlier frames, so only the change since
                    // the last frame is scrolled.
                    val delta = clampedValue - state.element
                    val consumed = converter.scrollBy(delta)
                    onValue(consumed)
                    // avoid rounding errors and stop if anything is unconsumed
                    if (abs(delta - consumed) > 0.5f) p1.cancelAnimation()
                    p1.cancelAnimation()
                    state.element = clampedValue
                } else {
                    val delta = value - state.element
                    val consumed = converter.scrollBy(delta)
                    onValue(consumed)
                    // avoid rounding errors and stop if anything is unconsumed
                    if (abs(delta - consumed) > 0.5f) p1.cancelAnimation()
                    // state follows the animated value, not the consumed amount, so an unconsumed
                    // remainder is not retried on the next frame.
                    state.element = p1.value
                }
            }
            else -> {
                // Every frame is held to parameter, on the side given by its sign.
                val clampedValue = clampToTarget(value, parameter)
                val delta = clampedValue - state.element
                val consumed = converter.scrollBy(delta)
                onValue(consumed)
                // avoid rounding errors and stop if anything is unconsumed or the bound was reached
                if (abs(delta - consumed) > 0.5f || clampedValue != p1.value) p1.cancelAnimation()
                // state advances only by what was really consumed, so the caller's remaining
                // offset matches the distance actually scrolled.
                state.element = state.element + consumed
            }
        }
    }
}
