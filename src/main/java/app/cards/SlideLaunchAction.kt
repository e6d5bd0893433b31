/*
 * Provides a no-argument action that animates an Offset Animatable in a new coroutine, choosing
 * the target from the ordinal of orientationState. The two slide-out cases report a
 * LayoutDirection to onFinished once the animation ends, while the return-to-origin case reports
 * nothing.
 */
package app.cards

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SlideLaunchAction(
    private val scope: CoroutineScope,
    private val animationRunner: Animatable<Offset, AnimationVector2D>,
    private val animationSpec: AnimationSpec<Offset>,
    private val density: Density,
    private val onFinished: ((LayoutDirection) -> Unit)?,
    private val layoutDirectionSource: g3.y_2,
    private val configuration: Configuration,
    private val orientationState: MutableState<LayoutDirection>
) : Function0<Unit> {

    override fun invoke() {
        // The state is read when the coroutine runs, not when invoke is called.
        scope.launch {
            // Ordinal 0 slides out to the right, ordinal 2 returns to the origin, any other slides out to the left.
            when (orientationState.value.ordinal) {
                0 -> {
                    // The width comes from screenWidthDp converted with density; for example, 360
                    // dp at density 3 gives a target of Offset(1080, 0).
                    val widthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
                    val target = Offset(widthPx, 0f)
                    animationRunner.animateTo(target, animationSpec)
                    // animateTo suspends until the animation completes. If it is cancelled it
                    // throws, and the callback is skipped.
                    onFinished?.invoke(LayoutDirection.LEFT_TO_RIGHT)
                }
                2 -> {
                    val target = Offset.Zero
                    // No callback is made in this branch, so returning to the origin is silent.
                    animationRunner.animateTo(target, animationSpec)
                }
                else -> {
                    // The cast throws ClassCastException if layoutDirectionSource is not a
                    // g3.n0_2. The width here comes from S rather than from density and is negated
                    // on the next line.
                    val widthPx = (layoutDirectionSource as g3.n0_2).S(configuration.screenWidthDp.toFloat())
                    val target = Offset(-widthPx, 0f)
                    animationRunner.animateTo(target, animationSpec)
                    onFinished?.invoke(LayoutDirection.RIGHT_TO_LEFT)
                }
            }
        }
    }
}
