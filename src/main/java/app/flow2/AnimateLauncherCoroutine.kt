/*
 * Wraps the shared animatable in an AnimateFloatCoroutine and passes it to ContextRunner.launch
 * with AnimationContext, so the fade runs in that context.
 */
package app.flow2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.core.ContextRunner
import kotlinx.coroutines.CoroutineScope

class AnimateLauncherCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val block = AnimateFloatCoroutine(animatable)
        ContextRunner.launch(AnimationContext, block)
    }
}
