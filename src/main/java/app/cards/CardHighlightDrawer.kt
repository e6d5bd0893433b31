/*
 * Draws a rounded bar whose length and position follow a ScrollState, placed on an edge chosen by
 * orientation and layout direction. It draws while a scroll is in progress or the alpha State is
 * above zero, and it reads alpha on each call so the fade appears at draw time. The bar's length
 * is the visible fraction of the content times the viewport length, minus the padding along that
 * axis. Its offset is the scroll value scaled the same way.
 */
package app.cards

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max

class CardHighlightDrawer(
    private val state: ScrollState,
    private val padding: PaddingValues,
    private val cornerRadius: Dp,
    private val color: Color,
    private val alpha: State<Float>,
    private val orientation: Orientation,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val visible = state.isScrollInProgress

            // Returns early when not scrolling and alpha is zero or below, so a fully faded bar
            // draws nothing.
            if (!visible && !(alpha.value > 0f)) return@with

            val isVerticalDrawer by derivedStateOf { orientation == Orientation.Vertical }

            val paddingTop = padding.calculateTopPadding().toPx()
            val paddingBottom = padding.calculateBottomPadding().toPx()
            val paddingStartPx = padding.calculateStartPadding(layoutDirection).toPx()
            val paddingEndPx = padding.calculateEndPadding(layoutDirection).toPx()

            val scrollValue = state.value

            // dragVal is the viewport length along the scroll axis and sizeVal the length across
            // it: a vertical 400 by 1000 px area gives dragVal 1000 and sizeVal 400.
            val dragVal = if (isVerticalDrawer) size.height else size.width
            val sizeVal = if (isVerticalDrawer) size.width else size.height
            // Total content length is maxValue plus the viewport, and the 0.001 floor keeps the
            // divisions below off zero; maxValue 1000 and dragVal 1000 give 2000.
            val sizeAfterDrag = max(state.maxValue + dragVal, 1.0E-3f)
            // The visible fraction is 1000 / 2000 = 0.5 in that example; it is exactly 1 when
            // maxValue is 0.
            val sizeFactor = dragVal / sizeAfterDrag

            // the whole content fits, so there is nothing to highlight
            if (sizeFactor != 1f) {

                // The if-else takes the whole sum as its branch, so both paddings are subtracted:
                // 0.5 * 1000 - (20 + 30) = 450 px.
                val highlightSize =
                    sizeFactor * dragVal - if (isVerticalDrawer) paddingTop + paddingBottom else paddingStartPx + paddingEndPx
                // The corner radius also serves as the bar's thickness across the axis.
                val thickness = cornerRadius.toPx()
                // A scroll of 600 with maxValue 1000 gives 600 * 1000 / 2000 = 300 px from the
                // leading padding.
                val highlightOffset = scrollValue * dragVal / sizeAfterDrag

                val highlightBoxShape = if (isVerticalDrawer) {
                    Size(thickness, highlightSize)
                } else {
                    Size(highlightSize, thickness)
                }

                // In LTR the vertical bar hugs the right edge inside the end padding; in RTL it
                // sits paddingStartPx from the left.
                val highlightWindowOffset = if (isVerticalDrawer) {
                    Offset(
                        if (layoutDirection == LayoutDirection.Ltr) {
                            sizeVal - thickness - paddingEndPx
                        } else paddingStartPx,
                        highlightOffset + paddingTop,
                    )
                } else {
                    // Horizontal bars run along the bottom; in RTL x is mirrored from the right,
                    // so increasing scroll moves the bar leftward.
                    Offset(
                        if (layoutDirection == LayoutDirection.Ltr) {
                            highlightOffset + paddingStartPx
                        } else dragVal - highlightOffset - highlightSize - paddingEndPx,
                        sizeVal - thickness - paddingBottom,
                    )
                }

                // Half the thickness as the corner radius gives fully rounded ends.
                val radius = thickness / 2

                drawRoundRect(
                    color = color,
                    topLeft = highlightWindowOffset,
                    size = highlightBoxShape,
                    cornerRadius = CornerRadius(radius, radius),
                    alpha = alpha.value,
                )
            }
        }
    }
}
