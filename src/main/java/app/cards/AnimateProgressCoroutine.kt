/*
 * Animates the given value to the share progressCount / progressTotal over 500 ms, so 3 of 4 sets
 * a target of 0.75.
 */
package app.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun animateProgressCoroutine(progressAnimatable: Animatable<Float, AnimationVector1D>, progressCount: Int, progressTotal: Int) {
    val progress = progressCount.toFloat() / progressTotal
    progressAnimatable.animateTo(progress, tween(durationMillis = 500, easing = h1.b0_2.d))
}
