/*
 * The drawer reads enabledState each time it draws, so the line color follows that state without
 * rebuilding the drawer, while isExpanded is fixed when the object is built.
 */
package app.cards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Draws a 1dp underline along the bottom edge; its color follows the expanded and enabled states. */
class UnderlineDrawer(
    private val isExpanded: Boolean,
    private val disabledColor: Color,
    private val activeColor: Color,
    private val enabledColor: Color,
    private val enabledState: MutableState<Boolean>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Converts 1 dp using the scope's density, so at density 2.0 the stroke is 2 px.
        val strokeWidth = with(scope) { 1.dp.toPx() }
        // isExpanded takes priority and selects disabledColor whatever enabledState holds.
        val lineColor = if (isExpanded) disabledColor
        else if (enabledState.value) activeColor else enabledColor
        // The line's center sits one stroke width above the bottom; with a 100 px height and a 2
        // px stroke it is drawn at y = 98, spanning 97 to 99.
        scope.drawLine(
            color = lineColor,
            start = Offset(0f, scope.size.height - strokeWidth),
            end = Offset(scope.size.width, scope.size.height - strokeWidth),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )
    }
}
