package app.search.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

// Stores the measured width, converted to Dp, in sizeState.
class DensityStateUpdater(
    val density: Density,
    val sizeState: MutableState<Dp>,
) : (IntSize) -> Unit {

    /**
     * The width is converted with the density captured at construction: for example, 300 px at
     * density 2.0 becomes 150.dp. The height is ignored.
     */
    override fun invoke(size: IntSize) {
        val width = size.width
        sizeState.value = with(density) { width.toDp() }
    }
}
