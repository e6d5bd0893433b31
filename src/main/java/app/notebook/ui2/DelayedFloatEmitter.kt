package app.notebook.ui2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Converts [extra] to dp using [layoutInfo] and passes the result to [state].
 */
suspend fun emitDelayedFloat(
    state: suspend (Dp) -> Unit,
    layoutInfo: Density,
    extra: Int
) {
    // Uses the density's conversion, so the dp value depends on the screen: 30 px at density 2.0
    // gives 15 dp.
    state(with(layoutInfo) { extra.toDp() })
}
