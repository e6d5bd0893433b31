package app.slider.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref.FloatRef

val maxDelta = 400.dp

/**
 * Runs a decay animation that scrolls until [offset] is reached.
 * The result holds the part of [offset] that was not scrolled.
 */
suspend fun animateFling(
    converter: ScrollScope,
    offset: Float,
    animatable: AnimationState<Float, AnimationVector1D>,
    decay: DecayAnimationSpec<Float>,
    onValue: (newValue: Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {
    val state = FloatRef()

    // A non-zero velocity means this state is already moving, so the decay continues from it as a
    // sequential animation.
    animatable.animateDecay(
        animationSpec = decay,
        sequentialAnimation = animatable.velocity != 0f,
        block = DragAnimationLambda(offset, state, converter, onValue, 0)
    )

    // state ends at the total scrolled, so an offset of 300 with 250 scrolled returns 50.
    return AnimationResult(offset - state.element, animatable)
}

/**
 * Animates towards [offset], scrolling by each step and never past [target].
 * The result holds the part of [offset] that was not scrolled.
 */
suspend fun animateTo(
    converter: ScrollScope,
    offset: Float,
    target: Float,
    animatable: AnimationState<Float, AnimationVector1D>,
    spec: AnimationSpec<Float>,
    onValue: (newValue: Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {
    val state = FloatRef()
    val initialVelocity = animatable.velocity

    animatable.animateTo(
        targetValue = offset,
        animationSpec = spec,
        sequentialAnimation = animatable.velocity != 0f,
        block = DragAnimationLambda(target, state, converter, onValue, 1)
    )

    // keep the final velocity from going beyond the initial one
    val finalVelocity = clampToTarget(animatable.velocity, initialVelocity)
    // The returned state carries the clamped velocity, while the passed-in animatable keeps its
    // own.
    return AnimationResult(offset - state.element, animatable.copy(velocity = finalVelocity))
}

/**
 * A zero target always gives 0. A positive target caps from above and a negative one from below.
 * For example, (150, 100) gives 100, (-150, -100) gives -100 and (50, 100) gives 50.
 */
fun clampToTarget(value: Float, target: Float) = when {
    target == 0f -> 0f
    target > 0f -> if (value > target) target else value
    else -> if (value < target) target else value
}
