package app.notebook.ui2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.abs

/**
 * Updates the scale transform for a notebook pager card.
 */
class CardScaleTransform(
    private val index: Int,
    private val pagerState: PagerState,
    private val dragOffsetState: State<Float>
) : Function1<GraphicsLayerScope, Unit> {

    // Shrinks the card by 15% per page of distance from the current page.
    private fun applyScale(scope: GraphicsLayerScope) {
        // Negative for cards before the current page, positive for cards after it.
        val pageOffset = index - pagerState.currentPage
        val transitionProgress = abs(pageOffset - dragOffsetState.value)
        // Not clamped: offset 1 with no drag gives 0.85, offset 2 gives 0.7, and beyond about 6.7
        // pages the scale turns negative.
        val scale = (1 - transitionProgress * 0.15).toFloat()
        // X and Y get the same value so the card keeps its aspect ratio.
        scope.scaleX = scale
        scope.scaleY = scale
    }

    override fun invoke(scope: GraphicsLayerScope) {
        applyScale(scope)
    }
}
