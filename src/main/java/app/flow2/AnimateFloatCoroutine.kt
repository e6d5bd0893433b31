/*
 * Replays a fade: the shared animatable jumps to 1, then animates down to 0 with the fade spec.
 */
package app.flow2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class AnimateFloatCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Snapping first restarts the fade from full, even if an earlier fade is still running.
        animatable.snapTo(1f)
        animatable.animateTo(0f, FadeAnimation.spec)
    }
}
