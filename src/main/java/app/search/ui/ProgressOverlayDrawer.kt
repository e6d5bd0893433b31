package app.search.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Used as a draw modifier, so the content keeps its layout but is not painted at zero height.
 */
class ProgressOverlayDrawer(private val height: MutableState<Dp>) : (ContentDrawScope) -> Unit {
    // Draws the content only while the height is positive.
    override fun invoke(scope: ContentDrawScope) {
        // Zero or negative height draws nothing; any positive height draws it in full.
        if (height.value > 0.dp) {
            scope.drawContent()
        }
    }
}
