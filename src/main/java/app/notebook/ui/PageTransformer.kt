/*
 * Scales a pager page down by 15% on both axes for each page of distance between it and the
 * current scroll position.
 */
package app.notebook.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.abs

class PageTransformer(
    private val pageIndex: Int,
    private val pagerState: PagerState,
    private val offsetState: State<Float>
) : ((GraphicsLayerScope) -> Unit) {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val pageDistance = pageIndex - pagerState.currentPage
        // For example, with page 2, current page 1 and an offset state of 0.3, the offset is 0.7
        // and the scale is 1 - 0.105 = 0.895.
        val offset = pageDistance - offsetState.value
        val scaleFactor = (1 - abs(offset) * 0.15).toFloat()

        graphicsLayer.scaleX = scaleFactor
        graphicsLayer.scaleY = scaleFactor
    }
}
