/*
 * Draws a circular progress ring. It paints a full circle in startOffset, then an arc in
 * sweepOffset that starts at the top and turns clockwise by the current progress, and, only when
 * index is at least count, a last full circle in trackOffset over both. Radii and arc bounds are
 * inset by half the stroke so the stroke stays inside the draw area.
 */
package app.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class ArcDrawLambda(
    val progress: Animatable<Float, AnimationVector1D>,
    val strokeStyle: Stroke,
    val startOffset: Color,
    val sweepOffset: Color,
    val index: Int,
    val count: Int,
    val trackOffset: Color,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Progress 0.25 gives a 90 degree sweep.
        val sweep = (progress.value * 360f)
        val strokeWidth = strokeStyle.width
        val halfStroke = strokeWidth / 2f
        val radius = drawScope.size.width / 2f - halfStroke
        drawScope.drawCircle(
            color = startOffset, radius = radius,
            style = strokeStyle
        )
        val offset = strokeStyle.width / 2f
        val inset = (drawScope.size.height - 2f * offset)
        drawScope.drawArc(
            color = sweepOffset,
            startAngle = 270f, sweepAngle = sweep, useCenter = false,
            topLeft = Offset(offset, offset),
            size = Size(inset, inset), style = strokeStyle,
        )
        // Returns before the last circle while index is below count.
        if (index < count) return
        val radius2 = (drawScope.size.width / 2f) - halfStroke
        drawScope.drawCircle(
            color = trackOffset, radius = radius2,
            style = strokeStyle
        )
    }
}
