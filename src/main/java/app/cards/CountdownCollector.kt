/*
 * Drives a looping horizontal scroll offset for content wider than its container. Each frame it
 * writes an animated Int, running from 0 to minus the content width, into stateLabel until the
 * calling scope stops being active. Nothing is written when timeState is null or the content fits.
 */
package app.cards

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import motion.Easings

class CountdownCollector(
    val timeState: MutableState<ItemIconRegion?>,
    val stateLabel: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val region = timeState.value ?: return
        val contentWidth = region.contentWidth
        val containerWidth = region.containerWidth
        if (contentWidth <= containerWidth) return
        // The duration grows with how far the content overflows its container.
        val windowMillis = contentWidth * 7500 / containerWidth
        val countdown = TargetBasedAnimation(
            infiniteRepeatable(tween<Int>(windowMillis, 0, Easings.scrollEasing), RepeatMode.Restart),
            Int.VectorConverter,
            0,
            -contentWidth,
        )
        // Elapsed time counts from this first frame, so the offset starts at 0 and jumps back to 0
        // after each full pass.
        val started = withFrameNanos { it }
        do {
            val frame = withFrameNanos { it }
            stateLabel.value = countdown.getValueFromNanos(frame - started)
        } while (scope.isActive)
    }
}
