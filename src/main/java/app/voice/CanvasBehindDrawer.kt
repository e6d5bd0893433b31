/*
 * Draws a gauge as two arcs: a fixed background arc and a progress arc whose sweep and color come
 * from Compose states read at draw time. Both arcs use the same start angle, box size and centered
 * position, so the progress arc lies on top of the background arc.
 */
package app.voice

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * offset is used as the background arc's color, and radius is used as the progress arc's stroke
 * width, so the two arcs can differ in thickness.
 */
class CanvasBehindDrawer(
    private val offset: Color,
    private val strokeWidth: Float,
    private val radius: Float,
    private val progressState: State<Float>,
    private val alphaState: State<Color>
) : (DrawScope) -> Unit {
    /**
     * Compose measures angles clockwise from 3 o'clock, so a start of 150 with a 240 sweep ends at
     * 30 degrees and leaves the gap centered at the bottom.
     */
    override fun invoke(drawScope: DrawScope) {
        // For a 120 by 120 canvas, the arc box is 100 by 100 and its top left is at (10, 10).
        val myImageSize = drawScope.size
        // The arcs fill the canvas scaled down by 1.2 and are centered in it
        val scaledImageSize = Size(
            myImageSize.width / 1.2f,
            myImageSize.height / 1.2f
        )

        // Background arc over the full 240 degree range
        drawScope.drawArc(
            color = offset,
            startAngle = 150.0f,
            sweepAngle = 240.0f,
            useCenter = false,
            topLeft = Offset(x = if (((drawScope.size.width - scaledImageSize.width) / 2f) < 0f) 0f else (drawScope.size.width - scaledImageSize.width) / 2f, y = if (((drawScope.size.height - scaledImageSize.height) / 2f) < 0f) 0f else (drawScope.size.height - scaledImageSize.height) / 2f),
            size = scaledImageSize,
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
        )

        // Progress arc, its sweep taken from the progress state
        drawScope.drawArc(
            color = alphaState.value,
            startAngle = 150.0f,
            sweepAngle = progressState.value,
            useCenter = false,
            topLeft = Offset(
                x = if (((drawScope.size.width - scaledImageSize.width) / 2f) < 0f) 0f else (drawScope.size.width - scaledImageSize.width) / 2f,
                y = if (((drawScope.size.height - scaledImageSize.height) / 2f) < 0f) 0f else (drawScope.size.height - scaledImageSize.height) / 2f
            ),
            size = scaledImageSize,
            style = Stroke(width = radius.coerceAtLeast(0f), cap = StrokeCap.Round),
        )

    }
}
