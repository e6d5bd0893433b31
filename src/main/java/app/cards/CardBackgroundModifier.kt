/*
 * Builds a Modifier that draws a scroll-position bar behind the content and fades it with an
 * animated alpha. The animated alpha State goes to a CardHighlightDrawer, which reads the
 * ScrollState and that alpha each time drawBehind draws.
 */
package app.cards

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

fun Modifier.cardBackground(
    alpha: Float,
    animationSpec: AnimationSpec<Float>,
    state: ScrollState,
    orientation: Orientation,
    padding: PaddingValues,
    cornerRadius: Dp,
    color: Color,
): Modifier = composed {
    // The State object is kept rather than its Float value, so the drawer reads the current alpha
    // during drawing.
    val animatedAlpha = animateFloatAsState(
        targetValue = alpha,
        animationSpec = animationSpec,
        label = "",
    )
    // animatedAlpha is the same remembered State across recompositions, so a changing alpha alone
    // does not rebuild the drawer; only a change in the other keys does.
    val drawer = remember(state, animatedAlpha, orientation, padding, cornerRadius, color) {
        CardHighlightDrawer(state, padding, cornerRadius, color, animatedAlpha, orientation)
    }
    drawBehind(drawer)
}
