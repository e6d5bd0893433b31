/*
 * Draws a switch: a rounded track outline, a filled track while checked, and a round thumb whose x
 * position comes from a progress state. Which public constructor built the object decides how the
 * checked flag is read.
 */
package app.voice

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * mode is set only by the two secondary constructors, to 0 or 1.
 */
class CanvasDrawAction private constructor(
    private val mode: Int,
    private val checkedState: MutableState<Boolean>,
    private val activeColor: Color,
    private val inactiveColor: Color,
    private val strokeWidth: Float,
    private val radius: Float,
    private val progressState: State<Float>
) : (DrawScope) -> Unit {

    /**
     * This constructor takes the colors first and the checked state last, and gives mode 0, which
     * reads the flag through d_2.d.
     */
    constructor(
        activeColor: Color,
        inactiveColor: Color,
        strokeWidth: Float,
        radius: Float,
        progressState: State<Float>,
        checkedState: MutableState<Boolean>
    ) : this(0, checkedState, activeColor, inactiveColor, strokeWidth, radius, progressState)

    /**
     * This constructor takes the checked state first and gives mode 1, which reads
     * checkedState.value directly.
     */
    constructor(
        checkedState: MutableState<Boolean>,
        activeColor: Color,
        inactiveColor: Color,
        strokeWidth: Float,
        radius: Float,
        progressState: State<Float>
    ) : this(1, checkedState, activeColor, inactiveColor, strokeWidth, radius, progressState)

    // Mode 0 reads the flag through the shared helper, mode 1 reads the state directly
    private fun isChecked(): Boolean =
        if (mode == 0) com.bumptech.glide.d_2.d(checkedState) else checkedState.value

    /**
     * isChecked is evaluated separately for the outline color, the fill and the thumb color. The
     * thumb's center x uses progressState.value directly as pixels, while its radius is converted
     * from dp.
     */
    override fun invoke(drawScope: DrawScope) {
        // This value is the corner radius in dp, used for both axes. Neither round rect sets a
        // size or topLeft, so both cover the whole canvas.
        val size = 30f
        val color = if (!isChecked()) inactiveColor else activeColor

        // Track outline
        drawScope.drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(
                with(drawScope) { size.dp.toPx() },
                with(drawScope) { size.dp.toPx() }
            ),
            style = Stroke(
                width = with(drawScope) { strokeWidth.dp.toPx() }
            )
        )

        // Filled track while checked
        if (isChecked()) {
            // The fill is drawn after the outline and covers the same area. While checked, the
            // outline also uses activeColor, so the two blend into one shape.
            drawScope.drawRoundRect(
                color = activeColor,
                cornerRadius = CornerRadius(
                    with(drawScope) { size.dp.toPx() },
                    with(drawScope) { size.dp.toPx() }
                )
            )
        }

        // Thumb, vertically centered at the current progress position
        drawScope.drawCircle(
            color = if (!isChecked()) inactiveColor else Color.White,
            radius = with(drawScope) { radius.dp.toPx() },
            center = Offset(
                progressState.value,
                drawScope.size.height / 2
            )
        )
    }

}
