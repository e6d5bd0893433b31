/*
 * A suspending coroutine body that waits, then animates the given rotation to 1f with the given
 * spec; its function type lets it be passed straight to a coroutine builder.
 */
package app.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlipEffect(
    private val delayMillis: Int,
    private val rotation: Animatable<Float, *>,
    private val spec: AnimationSpec<Float>,
) : suspend CoroutineScope.() -> Unit {

    /**
     * delayMillis counts steps rather than milliseconds, so a value of 3 waits 600 ms before the
     * animation starts.
     */
    override suspend fun invoke(coroutines: CoroutineScope) {
        // Staggers each card by 200 ms per step.
        delay(delayMillis * 200L)
        rotation.animateTo(1f, spec)
    }
}
