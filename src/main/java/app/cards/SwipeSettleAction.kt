/*
 * Snaps the drag Animatable to the given offset only when the offset's y, in dp, is below a
 * quarter of threshold and above a quarter of the negated width.
 */
package app.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

suspend fun swipeSettleAction(
    density: Density,
    offset: Offset,
    threshold: Dp,
    draggableState: Animatable<Offset, AnimationVector2D>,
    widthState: State<Dp>,
) {
    val y = offset.y
    val startPadding = with(density) { y.toDp() }
    // This stays a Dp value despite its name: 100.dp gives 25.dp.
    val thresholdPx = threshold / 4f

    if (startPadding < thresholdPx) {
        val endPadding = with(density) { offset.y.toDp() }
        val widthPx = -widthState.value

        // endPadding equals startPadding; with threshold 100.dp and width 200.dp, a y of 10.dp
        // snaps while -60.dp does not, since -60 is below -50.
        if (endPadding > widthPx / 4f) {
            draggableState.snapTo(Offset(offset.x, offset.y))
        }
    }
}
