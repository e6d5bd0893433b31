/*
 * Forwards every argument unchanged, and by position, to SheetUtils.SelectableCard without adding
 * any behavior.
 */
package app.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.core.SheetUtils

@Composable
fun ComponentWrapper(
    modifier: Modifier,
    backgroundColor: Color,
    borderWidth: Float,
    enabledState: Boolean,
    title: @Composable () -> Unit,
    content: @Composable () -> Unit,
    onClick: () -> Unit
) {
    // The order must match SelectableCard's parameters, and because title and content share a
    // type, swapping them would still compile.
    SheetUtils.SelectableCard(
        modifier,
        backgroundColor,
        borderWidth,
        enabledState,
        title,
        content,
        onClick
    )
}
