package app.cards

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

// Falls back to the measured width (high 32 bits of the packed size) when no positive width is given.

class SizeFractionProvider(
    private val Density: Density,
    private val backgroundColor: Dp,
    private val textColors: Ref.LongRef
) : () -> Dp {
    override fun invoke(): Dp {
        // Only a strictly positive width is taken as given; zero or negative falls back to the
        // packed measurement.
        val width = if (backgroundColor > 0.dp) backgroundColor else {
            val packed = textColors.element
            // The width is in the high 32 bits, so a packed value of 0x0000012C_000000C8 yields
            // 300 px.
            val px = (packed shr 32).toInt()
            with(Density) { px.toDp() }
        }
        return width
    }
}
